// Stand-in for Google Mobile Ads internal ExoPlayer data source of the video player that serves precached bytes
// ahead of an inner data source (R8 name v90): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class v90 implements ue {
    public v90(wb_2 cached, int cachedLength, ue inner) {
    }
}
