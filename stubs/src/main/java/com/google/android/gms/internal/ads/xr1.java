// Stand-in for Google Mobile Ads' internal copy of Guava's ImmediateFailedFuture (R8 name xr1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class xr1 extends rr1 {
    public xr1(Throwable failure) {
        l(failure);
    }
}
