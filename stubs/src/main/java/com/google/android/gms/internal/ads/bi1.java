// Stand-in for Google Mobile Ads internal task-graph stage (R8 name bi1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

public final class bi1 {
    public final cs1 a;

    public bi1(cs1 input) {
        a = input;
    }

    public final bi1 b(jr1 function) {
        return new bi1(ads.futures.FutureUtils.transformAsync(a, function, Runnable::run));
    }

    public final bi1 c(int time, TimeUnit unit) {
        return this;
    }

    public final cs1 d() {
        return a;
    }
}
