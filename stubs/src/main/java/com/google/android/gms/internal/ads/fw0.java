// Stand-in for Google Mobile Ads internal runnable target (R8 name fw0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface fw0 {
    void a();
}
