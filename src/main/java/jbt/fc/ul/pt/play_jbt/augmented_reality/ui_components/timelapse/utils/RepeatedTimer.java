/*
 * Posts one Runnable on an Android Handler after a delay given in seconds and kept in
 * milliseconds; stop, resume and setNewCountdownTime cancel or post it again. The class never
 * posts again on its own once the task has run. Only the delay and the stopped flag survive
 * parceling, so setTask must be called after unparceling.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.timelapse.utils;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public final class RepeatedTimer implements Parcelable {

    public static final Creator<RepeatedTimer> CREATOR = new Creator<RepeatedTimer>() {
        @Override
        public RepeatedTimer createFromParcel(Parcel in) {
            return new RepeatedTimer(in);
        }

        @Override
        public RepeatedTimer[] newArray(int size) {
            return new RepeatedTimer[size];
        }
    };


    private static final String TAG = "RepeatedTimer";

    private Handler mHandler;
    private Runnable mTask;
    private long mCountDownTimeInMilliseconds;
    private boolean mStopped;

    public RepeatedTimer(float countdownTimeInSeconds) {
        // A Handler built with no arguments binds to the Looper of the constructing thread, so the
        // task runs on that thread, and that thread must have a Looper.
        mHandler = new Handler();

        // This only sets the delay and clears the stopped flag; nothing is posted until
        // setTask(Runnable).
        prepare(countdownTimeInSeconds);
    }

    /**
     * Only the delay and the stopped flag are read back. The Handler and the task are not part of
     * the parcel: a new Handler is bound to the reading thread, and setTask gives the task.
     */
    private RepeatedTimer(Parcel in) {
        mHandler = new Handler();
        mCountDownTimeInMilliseconds = in.readLong();
        mStopped = in.readByte() != 0;
    }

    public void setTask(Runnable task) {
        mTask = task;

        setTask();
    }

    public void setNewCountdownTime(float countdownTimeInSeconds) {
        // Stopping first removes the post made with the old delay before the task is posted with
        // the new one.
        stop();
        newCountdownTime(countdownTimeInSeconds);
    }

    public void stop() {
        mStopped = true;

        // removeCallbacks drops every pending post of mTask, including any added by repeated
        // resume calls.
        mHandler.removeCallbacks(mTask);
    }

    public void resume() {
        // The task waits the full delay again, not the time that was left when it stopped.
        setTask();

        mStopped = false;
    }

    public boolean isStopped() {
        return mStopped;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public long getCountDownTimeInMilliseconds() {
        return mCountDownTimeInMilliseconds;
    }

    private void newCountdownTime(float countdownTimeInSeconds) {

        prepare(countdownTimeInSeconds);

        setTask();
    }

    private void prepare(float countdownTimeInSeconds) {

        // For example, 2.5 seconds gives 2500 ms; any fraction of a millisecond is cut off by the
        // cast.
        mCountDownTimeInMilliseconds = (long) (1000.0F * countdownTimeInSeconds);

        mStopped = false;
    }

    private void setTask() {

        mHandler.postDelayed(mTask, mCountDownTimeInMilliseconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mCountDownTimeInMilliseconds);
        dest.writeByte((byte) (mStopped ? 1 : 0));
    }
}
