// Stand-in for Google Mobile Ads' internal copy of Guava's FutureCallback (R8 name vr1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface vr1 {
    void e(Object result);

    void h(Throwable t);
}
