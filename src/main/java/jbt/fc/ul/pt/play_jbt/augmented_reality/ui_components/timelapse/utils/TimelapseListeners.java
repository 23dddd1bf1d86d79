/*
 * A static registry with one slot for each timelapse event. Each setter replaces the earlier
 * listener. Each call method does nothing while its slot is null. SeekBar triggers the
 * timer-stopped and image-key events. Because the state is static, one listener per event is
 * shared by every user in the process.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;

public final class TimelapseListeners {
    /**
     * Each listener stays referenced until it is replaced, for example by passing null to its
     * setter.
     */
    private static OnImageChangeListener mOnImageChangeListener;
    private static OnImageKeyChangeListener mOnImageKeyChangeListener;
    private static OnTimerStoppedListener mOnTimerStoppedListener;

    public interface OnImageChangeListener {
        void onImageChange(ARImage newImage);
    }

    public interface OnImageKeyChangeListener {
        void onImageKeyChange(int imageKey);
    }

    public interface OnTimerStoppedListener {
        void onTimerStopped();
    }

    public static void callOnImageChangeListener(ARImage newImage) {
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onImageChange(newImage);
        }
    }

    public static void setOnImageChangeListener(OnImageChangeListener mOnImageChangeListener) {
        TimelapseListeners.mOnImageChangeListener = mOnImageChangeListener;
    }

    /**
     * Package-private, so only classes in this package, such as SeekBar on touch release, can fire
     * the image-key event.
     */
    static void callOnImageKeyChangeListener(int imageKey) {
        if (mOnImageKeyChangeListener != null) {
            mOnImageKeyChangeListener.onImageKeyChange(imageKey);
        }
    }

    public static void setOnImageKeyChangeListener(OnImageKeyChangeListener mOnImageKeyChangeListener) {
        TimelapseListeners.mOnImageKeyChangeListener = mOnImageKeyChangeListener;
    }

    public static void callOnTimerStoppedListener() {
        if (mOnTimerStoppedListener != null) {
            mOnTimerStoppedListener.onTimerStopped();
        }
    }

    public static void setOnTimerStoppedListener(OnTimerStoppedListener mOnTimerStoppedListener) {
        TimelapseListeners.mOnTimerStoppedListener = mOnTimerStoppedListener;
    }
}
