package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils;

import android.util.Log;

import worldData.Entity;
import worldData.UpdateTimer;
import worldData.Updateable;
import worldData.Visitor;

/**
 * Generic countdown timer that can be extended for any use-case. Sub classes should implement the
 * {@link #onTimerUpdate(Updateable)} method, and change the logic that reacts to the timer.
 **/
public abstract class RetryTimerComp implements Entity {

    private static final String TAG = "RetryTimerComp";

    private UpdateTimer mCountdownTimer;
    private boolean mTimerStopped;
    private boolean mLoop;
    private int mSpeedFactor;
    private float mDefaultCountdownTime;
    private float mCountdownTime;

    /**
     * Creates a timer that fires every countdownTime seconds
     */
    protected RetryTimerComp(float countdownTime) {

        // Initialize countdownTime timer
        mCountdownTimer = new UpdateTimer(countdownTime, null, countdownTime);
        mDefaultCountdownTime = countdownTime;
        mCountdownTime = countdownTime;
        mSpeedFactor = 1;
    }

    /**
     * Calls {@link #onTimerUpdate(Updateable)} each time the timer fires, unless it is stopped
     */
    @Override
    public boolean update(float dt, Updateable parent) {
        // The timer keeps counting while stopped. onTimerUpdate runs only when mTimerStopped is
        // false, and stopTimer sets it to true.
        if (mCountdownTimer.update(dt, parent) && !mTimerStopped) {
            onTimerUpdate(parent);
        }

        return true;
    }

    @Override
    public Updateable getMyParent() {
        // The parent is never stored, so this always returns null.
        Log.e(TAG, "Get parent called which is not implemented for this component!");
        return null;
    }

    @Override
    public void setMyParent(Updateable parent) {
        Log.e(TAG, "Set parent called which is not implemented for this component!");
    }

    @Override
    public boolean accept(Visitor visitor) {
        return true;
    }

    /**
     * Starting from the default time t, successive calls set trigger times t/2, t/2, 0.01 s and
     * then t again. For example, t = 1 gives 0.5, 0.5, 0.01 and then 1 second.
     */
    public void changeSpeed() {
        if (mSpeedFactor > 3) {
            mSpeedFactor = 1;
            mCountdownTime = mDefaultCountdownTime;
            mCountdownTimer.setTriggerTime(mCountdownTime);
        } else if (mSpeedFactor == 3) {
            mSpeedFactor++;
            mCountdownTimer.setTriggerTime(0.01f);
        } else {
            mSpeedFactor++;
            mCountdownTimer.setTriggerTime(mCountdownTime / 2);
        }
    }

    /**
     * To be able to temporarily stop the count-down time
     */
    public void stopTimer() {
        mTimerStopped = true;
    }

    public void resumeTimer() {
        mTimerStopped = false;
    }

    public boolean isTimerStopped() {
        return mTimerStopped;
    }

    /**
     * mLoop is only stored here, for subclasses to read.
     */
    public boolean isLoop() {
        return mLoop;
    }

    public void setLoop(boolean mLoop) {
        this.mLoop = mLoop;
    }

    public abstract void onTimerUpdate(Updateable parent);
}
