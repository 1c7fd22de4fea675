// Stand-in for Google Mobile Ads internal executors (R8 name y70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class y70 {
    public static final x70 a = Executors.newCachedThreadPool()::execute;
    public static final Executor f = Runnable::run;
}
