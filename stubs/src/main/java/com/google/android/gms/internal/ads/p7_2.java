// Stand-in for Google Mobile Ads internal listener event (R8 name p7_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface p7_2 {
    void c(Object listener);
}
