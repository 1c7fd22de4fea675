// Stand-in for Google Mobile Ads internal JS engine framework state (R8 name sy): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class sy {
    public final Object a = new Object();
    public ry e;
    public int f;
}
