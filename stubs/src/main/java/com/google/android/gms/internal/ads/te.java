// Stand-in for Google Mobile Ads internal ExoPlayer data source factory (R8 name te): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface te {
    ue zza();
}
