// Stand-in for Google Mobile Ads internal ExoPlayer video player class (R8 name ab0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class ab0 {
    public static int M;
}
