// Stand-in for Google Mobile Ads' internal copy of Volley's Request (R8 name jh2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class jh2<T> {
    public int s;
    public String t;
}
