/*
 * Plain stand-in for EasyAR Sense 2.x (cn.easyar): the engine. Its licence check always refuses, since
 * no engine or key exists here.
 */
package cn.easyar;

import android.app.Activity;

public final class Engine {

    private Engine() {
    }

    /**
     * The licence check: always refused.
     *
     * @return false, whatever the key
     */
    public static boolean initialize(Activity activity, String key) {
        return false;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
