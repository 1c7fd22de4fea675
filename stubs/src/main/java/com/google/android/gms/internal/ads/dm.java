// Stand-in for Google Mobile Ads internal ad error parcel (R8 name dm, AdErrorParcel): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import app.ads.AdError;

public final class dm {
    public final int r;
    public final String s;
    public final String t;
    public final dm u;

    public dm(int code, String message, String domain, dm cause, Object responseInfo) {
        r = code;
        s = message;
        t = domain;
        u = cause;
    }

    public final AdError u() {
        return new AdError(r, s, t, u == null ? null : new AdError(u.r, u.s, u.t, null));
    }
}
