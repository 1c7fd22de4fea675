// Stand-in for Google Mobile Ads internal Play services asset fetcher (R8 name hx): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hx {
    public hx(Context context) {
    }

    public final fh2 a(jh2<?> request) {
        return null;
    }
}
