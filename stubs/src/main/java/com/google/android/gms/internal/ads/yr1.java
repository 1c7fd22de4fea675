// Stand-in for Google Mobile Ads' internal copy of Guava's ImmediateFuture (R8 name yr1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class yr1 extends rr1 {
    public yr1(Object value) {
        k(value);
    }
}
