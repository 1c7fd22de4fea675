// Stand-in for Google Mobile Ads internal event listener (R8 name r4_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface r4_2 {
    void p0(Object value);
}
