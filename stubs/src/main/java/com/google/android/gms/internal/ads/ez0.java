// Stand-in for Google Mobile Ads internal signal collector (R8 name ez0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ez0 {
    public final ScheduledExecutorService a;
    public final Executor b;
    public final sz0 c = new sz0();

    public ez0(ScheduledExecutorService scheduler, Executor executor) {
        a = scheduler;
        b = executor;
    }
}
