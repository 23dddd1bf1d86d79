/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): a camera frame with the targets found in it.
 */
package cn.easyar;

import java.util.ArrayList;

public class Frame {

    private final ArrayList<TargetInstance> mTargetInstances = new ArrayList<>();

    Frame() {
    }

    public ArrayList<TargetInstance> targetInstances() {
        return mTargetInstances;
    }

    public void dispose() {
    }
}
