// Stand-in for Google Mobile Ads internal mediation adapter wrapper (R8 name m00): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class m00 {
    public Object r;
}
