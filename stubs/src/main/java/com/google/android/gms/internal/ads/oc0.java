// Stand-in for Google Mobile Ads internal error receiver (R8 name oc0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface oc0 {
    void t0(String errorDescription);
}
