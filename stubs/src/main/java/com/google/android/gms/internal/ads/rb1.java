// Stand-in for Google Mobile Ads internal signal source (R8 name rb1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface rb1 {
    cs1 zza();
}
