// Stand-in for Google Mobile Ads' second internal copy of ExoPlayer's Extractor (R8 name cb_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface cb_2 {
}
