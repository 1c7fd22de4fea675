// Stand-in for Google Mobile Ads internal signal latency recorder (R8 name sb1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class sb1 implements Runnable {
    public sb1(rb1 source, long startMillis) {
    }

    @Override
    public final void run() {
    }
}
