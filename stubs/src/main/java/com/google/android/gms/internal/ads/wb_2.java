// Stand-in for Google Mobile Ads internal ExoPlayer byte array data source (R8 name wb_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class wb_2 {
    public wb_2(byte[] data) {
    }
}
