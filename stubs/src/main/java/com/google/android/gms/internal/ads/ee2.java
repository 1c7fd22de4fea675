// Stand-in for Google Mobile Ads' internal copy of one ExoPlayer Extractor (R8 name ee2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class ee2 implements pb2 {
}
