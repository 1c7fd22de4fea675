// Stand-in for Google Mobile Ads internal ad-loader creation task (R8 name cn): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cn {
    public cn(en factory, Context context, String adUnitId, qz adapterCreator) {
    }

    public final Object d(Context context, boolean useDynamite) {
        throw new UnsupportedOperationException("No ad loader here.");
    }
}
