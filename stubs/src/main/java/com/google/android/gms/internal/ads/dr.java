// Stand-in for Google Mobile Ads internal error helpers (R8 name dr): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class dr {
    public static dm l(int code, String message, dm cause) {
        return new dm(code, message == null ? "" : message, "com.google.android.gms.ads", cause, null);
    }
}
