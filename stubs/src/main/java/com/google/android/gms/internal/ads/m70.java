// Stand-in for Google Mobile Ads internal event (R8 name m70): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface m70 {
    void f(oc0 receiver);
}
