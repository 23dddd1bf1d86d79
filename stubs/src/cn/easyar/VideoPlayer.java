/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the video player that draws into a texture. It
 * cannot decode video, so opening a file reports an error.
 */
package cn.easyar;

public class VideoPlayer {

    public void setRenderTexture(int texture) {
    }

    /**
     * @param videoType 0 for a normal video, 1 for a transparent side-by-side one
     */
    public void setVideoType(int videoType) {
    }

    /**
     * Reports at once the status -1 (error) to the callback.
     */
    public void open(String path, int storageType, FunctorOfVoidFromVideoStatus callback) {
        callback.invoke(-1);
    }

    public void play() {
    }

    public void pause() {
    }

    public void close() {
    }

    public boolean isRenderTextureAvailable() {
        return false;
    }

    public void updateFrame() {
    }
}
