/*
 * When run, logs the work id at debug level under the tracker's tag and then hands the WorkSpec to
 * the tracker's delegate Scheduler. Tracker and work are captured at construction, but the
 * delegate is read only at run time.
 */
package app.scheduler;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;



public final class ScheduleWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec work;

    public ScheduleWorkRunnable(DelayedWorkTracker delegate, WorkSpec work) {
        this.tracker = delegate;
        this.work = work;
    }

    @Override
    public final void run() {
        Logger logger = Logger.get();
        String TAG = DelayedWorkTracker.TAG;
        String format = String.format("Scheduling work %s", new Object[]{this.work.id});
        logger.debug(TAG, format);
        DelayedWorkTracker tracker2 = this.tracker;
        Scheduler delegate2 = tracker2.delegate;
        WorkSpec work2 = this.work;
        delegate2.schedule(work2);
    }

}
