// Stand-in for Google Mobile Ads internal event payload (R8 name n4_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class n4_2 {
    public Object f;
}
