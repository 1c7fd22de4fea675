// Stand-in for Google Mobile Ads internal fallback signal collection (R8 name dz0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class dz0 implements jr1 {
    public dz0(ez0 collector, y30 request, int uid) {
    }

    @Override
    public final cs1 c(Object failure) {
        return new xr1((Throwable) failure);
    }
}
