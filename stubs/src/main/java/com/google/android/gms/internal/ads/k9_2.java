// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's Format (R8 name k9_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class k9_2 {
    public String t;
    public String v;
    public String w;
}
