package app.scheduler;

import f.n_2;

import java.util.HashMap;

import app.work2.j_2;

import app.scheduler.c_2;

public final class DelayedWorkTracker {
    public static final String TAG;
    static  {
        String tagWithPrefix = j_2.e("DelayedWorkTracker");
        TAG = tagWithPrefix;
    }

    public final c_2 delegate;
    public final n_2 executor;
    public final HashMap pendingWork;

    public DelayedWorkTracker(c_2 delegate, n_2 executor) {
        this.delegate = delegate;
        this.executor = executor;
        // pendingWork always starts empty; nothing shown here adds to it.
        this.pendingWork = new HashMap<>();
    }
}
