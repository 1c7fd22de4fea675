// Stand-in for Google Mobile Ads internal flag reader (R8 name wq): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class wq {
    /** The value of a flag: its default here, as no server configuration is fetched. */
    public <T> T a(nq<T> flag) {
        return flag.b;
    }
}
