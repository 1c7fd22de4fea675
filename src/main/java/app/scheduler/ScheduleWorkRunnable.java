package app.scheduler;

import a2.p;

import app.work2.j_2;

import app.scheduler.c_2;

/**
 * Runnable that passes one captured work item to the tracker's delegate. It only logs and
 * delegates; it never reads or changes pendingWork.
 */
public final class ScheduleWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final p work;

    public ScheduleWorkRunnable(DelayedWorkTracker delegate, p work) {
        this.tracker = delegate;
        this.work = work;
    }

    @Override
    public final void run() {
        j_2 logger = j_2.c();
        String TAG = DelayedWorkTracker.TAG;
        String format = String.format("Scheduling work %s", new Object[]{this.work.a});
        logger.a(TAG, format);
        DelayedWorkTracker tracker2 = this.tracker;
        c_2 delegate2 = tracker2.delegate;
        p work2 = this.work;
        delegate2.e(work2);
    }

}
