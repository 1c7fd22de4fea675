// Stand-in for Google Mobile Ads internal task-graph factory (R8 name gi1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class gi1 extends ci1 {
    @Override
    public final bi1 a(cs1 input, ei1 stage) {
        return new bi1(input);
    }
}
