// Stand-in for Google Mobile Ads internal latency reporter (R8 name rk1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface rk1 {
    void a(long latencyMillis, int code);

    void d(int code, long latencyMillis, String a, String b, String message);
}
