/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): a camera's calibration. The stand-in camera has
 * none, so none is ever made.
 */
package cn.easyar;

public class CameraCalibration {

    private CameraCalibration() {
    }

    public int rotation() {
        return 0;
    }
}
