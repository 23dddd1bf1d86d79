package jbt.fc.ul.pt.play_jbt.utils;

import java.util.concurrent.CountDownLatch;

/**
 * A CountDownLatch that can also be aborted: abort() marks it aborted and counts it down to zero,
 * so a thread blocked in await() returns at once and can tell the failure from a normal end with
 * isAborted().
 */
public class AbortableCountDownLatch extends CountDownLatch {

    private volatile boolean aborted = false;

    public AbortableCountDownLatch(int count) {
        super(count);
    }

    /**
     * Marks the latch aborted and releases every thread waiting on it.
     */
    public void abort() {
        aborted = true;
        while (getCount() > 0) {
            countDown();
        }
    }

    public boolean isAborted() {
        return aborted;
    }
}
