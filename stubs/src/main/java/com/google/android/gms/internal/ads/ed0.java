// Stand-in for Google Mobile Ads internal app-info provider (R8 name ed0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class ed0 implements e62<r70> {
    @Override
    public final r70 a() {
        return b();
    }

    public final r70 b() {
        return new r70();
    }
}
