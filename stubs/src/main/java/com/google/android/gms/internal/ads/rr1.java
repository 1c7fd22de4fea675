// Stand-in for Google Mobile Ads' internal copy of Guava's FluentFuture (R8 name rr1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class rr1 extends js1 {
    /** Wraps a future: this one completes as that one does. */
    public static rr1 r(cs1 future) {
        if (future instanceof rr1) {
            return (rr1) future;
        }
        rr1 fluent = new rr1();
        future.c(() -> {
            try {
                fluent.k(future.get());
            } catch (java.util.concurrent.ExecutionException e) {
                fluent.l(e.getCause());
            } catch (Throwable t) {
                fluent.l(t);
            }
        }, Runnable::run);
        return fluent;
    }
}
