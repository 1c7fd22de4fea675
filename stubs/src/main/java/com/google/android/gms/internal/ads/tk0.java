// Stand-in for Google Mobile Ads internal signal request provider (R8 name tk0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class tk0 implements e62<sk0> {
    @Override
    public final sk0 a() {
        return new sk0();
    }
}
