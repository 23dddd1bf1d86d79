/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the camera. No camera opens, so it gives no frames.
 */
package cn.easyar;

public class CameraDevice {

    private Vec2I mSize = new Vec2I(0, 0);

    /**
     * @return false: there is no camera to open
     */
    public boolean open(int camera) {
        return false;
    }

    public boolean isOpened() {
        return false;
    }

    public void setSize(Vec2I size) {
        mSize = size;
    }

    public Vec2I size() {
        return mSize;
    }

    public void setFocusMode(int focusMode) {
    }

    /**
     * @return null, as no camera is open
     */
    public CameraCalibration cameraCalibration() {
        return null;
    }

    public Matrix44F projectionGL(float nearPlane, float farPlane) {
        return new Matrix44F();
    }

    public void start() {
    }

    public void stop() {
    }

    public void dispose() {
    }
}
