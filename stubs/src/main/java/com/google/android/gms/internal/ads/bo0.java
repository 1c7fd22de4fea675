// Stand-in for Google Mobile Ads internal listener event (R8 name bo0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface bo0 {
    void c(Object listener);
}
