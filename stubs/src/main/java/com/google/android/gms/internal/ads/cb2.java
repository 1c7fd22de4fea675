// Stand-in for Google Mobile Ads internal ExoPlayer listener (R8 name cb2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface cb2 {
    void l(vi2 event);
}
