// Stand-in for Google Mobile Ads internal context provider (R8 name vc0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class vc0 implements e62<Context> {
    public final Context context;

    public vc0(Context context) {
        this.context = context;
    }

    @Override
    public final Context a() {
        return context;
    }

    public final Context b() {
        return context;
    }
}
