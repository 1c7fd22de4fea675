// Stand-in for Google Mobile Ads internal listener-set event (R8 name hn0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface hn0 {
    void d(Object target, m7_2 event);
}
