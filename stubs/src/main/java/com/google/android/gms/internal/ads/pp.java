// Stand-in for Google Mobile Ads internal ad request data (R8 name pp): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class pp {
    public pp(op builder) {
    }
}
