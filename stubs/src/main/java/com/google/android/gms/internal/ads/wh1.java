// Stand-in for Google Mobile Ads internal stage event (R8 name wh1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class wh1 {
    public Object r;
    public String s;
}
