// Stand-in for Google Mobile Ads internal ad session owner (R8 name e71): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class e71 {
    public jh0 x;
}
