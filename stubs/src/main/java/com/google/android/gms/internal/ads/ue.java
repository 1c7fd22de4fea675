// Stand-in for Google Mobile Ads internal ExoPlayer data source (R8 name ue): no member is called.
package com.google.android.gms.internal.ads;

public interface ue {
}
