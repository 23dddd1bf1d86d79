/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): two ints.
 */
package cn.easyar;

public class Vec2I {
    public int[] data;

    public Vec2I(int x, int y) {
        data = new int[]{x, y};
    }
}
