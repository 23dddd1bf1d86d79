/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the renderer of the camera image. It draws
 * nothing.
 */
package cn.easyar;

public class Renderer {

    /**
     * @return false: no message is drawn
     */
    public boolean renderErrorMessage(Vec4I viewport) {
        return false;
    }

    public void render(Frame frame, Vec4I viewport) {
    }

    public void dispose() {
    }
}
