// Stand-in for Google Mobile Ads internal signal request (R8 name sk0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class sk0 {
    public final cs1 a() {
        return new yr1(null);
    }
}
