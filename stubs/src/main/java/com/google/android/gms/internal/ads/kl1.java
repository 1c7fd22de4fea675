// Stand-in for Google Mobile Ads internal latency callback (R8 name kl1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface kl1 {
    void b(long startMillis, int code);

    void d(int code, long startMillis, String message);
}
