// Stand-in for Google Mobile Ads internal task-graph factory (R8 name ci1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public abstract class ci1 {
    public abstract bi1 a(cs1 input, ei1 stage);
}
