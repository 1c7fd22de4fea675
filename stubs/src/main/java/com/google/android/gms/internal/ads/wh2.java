// Stand-in for Google Mobile Ads' internal copy of Volley's network (R8 name wh2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class wh2 {
    public fh2 a(jh2<?> request) {
        throw new UnsupportedOperationException("No network here: " + request.t);
    }
}
