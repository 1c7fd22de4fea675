/*
 * Holds what delayed WorkManager scheduling needs: a delegate Scheduler that does the real
 * scheduling, a RunnableScheduler for delayed tasks, and a map created empty for each instance.
 */
package app.scheduler;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;


public final class DelayedWorkTracker {
    public static final String TAG;
    static  {
        // Built once at class load, so every tracker and ScheduleWorkRunnable log under the same
        // tag.
        String tagWithPrefix = Logger.tagWithPrefix("DelayedWorkTracker");
        TAG = tagWithPrefix;
    }

    public final Scheduler delegate;
    public final RunnableScheduler executor;
    public final HashMap pendingWork;

    public DelayedWorkTracker(Scheduler delegate, RunnableScheduler executor) {
        this.delegate = delegate;
        this.executor = executor;
        this.pendingWork = new HashMap<>();
    }
}
