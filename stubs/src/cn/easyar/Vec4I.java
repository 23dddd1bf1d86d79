/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): four ints.
 */
package cn.easyar;

public class Vec4I {
    public int[] data;

    public Vec4I(int x, int y, int z, int w) {
        data = new int[]{x, y, z, w};
    }
}
