// Stand-in for Google Mobile Ads internal ExoPlayer video player (R8 name u90): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public final class u90 {
    public static int N;
    public final WeakReference<a90> C = new WeakReference<>(null);
}
