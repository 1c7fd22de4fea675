// Stand-in for Google Mobile Ads internal verbose-logging flag (R8 name js): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class js {
    public static final BooleanFlag a = new BooleanFlag();

    public static final class BooleanFlag {
        public final Boolean d() {
            return Boolean.FALSE;
        }
    }
}
