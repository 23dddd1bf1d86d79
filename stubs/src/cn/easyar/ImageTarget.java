/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): an image target. Nothing is read from its setup
 * without the engine.
 */
package cn.easyar;

public class ImageTarget extends Target {

    /**
     * @return false: the target is not set up
     */
    public boolean setup(String config, int storageType, String name) {
        return false;
    }

    public Vec2F size() {
        return new Vec2F(0f, 0f);
    }
}
