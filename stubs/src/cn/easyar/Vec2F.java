/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): two floats.
 */
package cn.easyar;

public class Vec2F {
    public float[] data;

    public Vec2F(float x, float y) {
        data = new float[]{x, y};
    }
}
