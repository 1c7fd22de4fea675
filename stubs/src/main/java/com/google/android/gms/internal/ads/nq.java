// Stand-in for Google Mobile Ads internal configuration flag (R8 name nq): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class nq<T> {
    public final T b;

    public nq(String name, T defaultValue) {
        b = defaultValue;
    }
}
