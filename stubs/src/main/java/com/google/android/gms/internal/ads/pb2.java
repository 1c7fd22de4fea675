// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's Extractor (R8 name pb2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface pb2 {
}
