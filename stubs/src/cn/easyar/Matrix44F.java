/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): a 4x4 float matrix, its 16 values in data.
 */
package cn.easyar;

public class Matrix44F {
    public float[] data = new float[16];
}
