/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): a target to track.
 */
package cn.easyar;

public class Target {

    Target() {
    }

    public String name() {
        return "";
    }

    public int runtimeID() {
        return 0;
    }
}
