// Stand-in for Google Mobile Ads' second internal copy of one ExoPlayer Extractor (R8 name gc_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class gc_2 implements cb_2 {
}
