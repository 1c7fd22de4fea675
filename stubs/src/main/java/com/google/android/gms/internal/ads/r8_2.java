// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's Util (R8 name r8_2): the SDK level: only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class r8_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
