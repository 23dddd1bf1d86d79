/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): a target found in a frame. No frame holds one,
 * so none is ever made.
 */
package cn.easyar;

public class TargetInstance {

    private TargetInstance() {
    }

    public Target target() {
        return null;
    }

    public int status() {
        return 0;
    }

    public Matrix44F poseGL() {
        return new Matrix44F();
    }
}
