// Stand-in for Google Mobile Ads' internal copy of Guava's ListenableFuture (R8 name cs1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface cs1 extends Future {
    void c(Runnable listener, Executor executor);
}
