// Stand-in for Google Mobile Ads internal signal-collector provider (R8 name fz0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class fz0 implements e62<ez0> {
    public final e62<ez0> source;

    public fz0(e62<ez0> source) {
        this.source = source;
    }

    @Override
    public final ez0 a() {
        return source.a();
    }
}
