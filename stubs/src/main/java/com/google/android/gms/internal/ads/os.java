// Stand-in for Google Mobile Ads internal crash-reporting flag (R8 name os): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class os {
    public static final js.BooleanFlag b = new js.BooleanFlag();
}
