/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the stream of camera frames. Every frame it
 * gives is empty: no target is found.
 */
package cn.easyar;

public class CameraFrameStreamer {

    public void attachCamera(CameraDevice camera) {
    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * @return an empty frame
     */
    public Frame peek() {
        return new Frame();
    }

    public void dispose() {
    }
}
