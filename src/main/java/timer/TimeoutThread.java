/*
 * Watchdog thread that starts itself when constructed and waits once for the given number of
 * milliseconds. The callback is held only weakly, so a callback that has already been
 * garbage-collected is skipped and fired stays false. When onTimeout does run, fired is set after
 * it returns.
 */
package timer;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Calls the callback's timeout when the latch is not counted down in time,
 * or when the wait is interrupted.
 */
public final class TimeoutThread extends Thread {
    /**
     * The weak reference lets the callback be collected while the thread is still waiting.
     */
    public final WeakReference<TimeoutCallback> ref;
    /**
     * Counting this down before the timeout ends the wait without a callback. Nothing in this
     * class counts it down.
     */
    public final CountDownLatch latch;
    public final long timeoutMillis;
    public boolean fired;

    public TimeoutThread(TimeoutCallback callback, long timeoutMillis) {
        ref = new WeakReference<>(callback);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        fired = false;
        // Starting in the constructor begins the countdown at once. All fields are assigned
        // beforehand, so run() sees them set.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the time runs out before the latch reaches zero.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutCallback timeoutCallback = ref.get();
                if (timeoutCallback != null) {
                    timeoutCallback.onTimeout();
                    fired = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutCallback timeoutCallback = ref.get();
            if (timeoutCallback != null) {
                timeoutCallback.onTimeout();
                fired = true;
            }
        }
    }

}
