// Stand-in for Google Mobile Ads internal stage event (R8 name wh1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class wh1 {
    public final Object r;
    public final String s;

    public wh1(Object stage, String message) {
        r = stage;
        s = message;
    }
}
