// Stand-in for Google Mobile Ads internal client singleton holding the flag reader (R8 name hn): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class hn {
    public static final hn d = new hn();
    public final wq c = new wq();
}
