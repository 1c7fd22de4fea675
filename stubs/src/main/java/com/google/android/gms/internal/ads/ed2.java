// Stand-in for Google Mobile Ads' internal copy of one ExoPlayer Extractor (R8 name ed2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class ed2 implements pb2 {
}
