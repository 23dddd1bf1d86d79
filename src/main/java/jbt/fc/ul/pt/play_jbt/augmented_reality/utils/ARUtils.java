package jbt.fc.ul.pt.play_jbt.augmented_reality.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window helpers shared by the AR activities.
 */
public final class ARUtils {

    private ARUtils() {
    }

    /**
     * Lets the activity's window cover the status bar (full screen).
     */
    public static void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
