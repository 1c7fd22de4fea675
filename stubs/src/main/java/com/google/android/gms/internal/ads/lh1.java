// Stand-in for Google Mobile Ads internal request queue (R8 name lh1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class lh1 {
    public final ArrayDeque<kh1> c = new ArrayDeque<>();
    public Object d;
    public int e;

    public final synchronized void a() {
    }
}
