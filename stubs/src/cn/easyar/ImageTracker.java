/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the image tracker. No target can be loaded
 * without the engine.
 */
package cn.easyar;

public class ImageTracker {

    public void attachStreamer(CameraFrameStreamer streamer) {
    }

    /**
     * Reports at once that the target was not loaded.
     */
    public void loadTarget(Target target, FunctorOfVoidFromPointerOfTargetAndBool callback) {
        callback.invoke(target, false);
    }

    public void start() {
    }

    public void stop() {
    }

    public void dispose() {
    }
}
