// Stand-in for Google Mobile Ads' second internal copy of ExoPlayer's ExtractorsFactory (R8 name eb_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface eb_2 {
    cb_2[] zza();
}
