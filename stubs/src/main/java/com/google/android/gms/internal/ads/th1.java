// Stand-in for Google Mobile Ads internal executor provider type (R8 name th1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface th1 {
}
