// Stand-in for Google Mobile Ads' internal copy of Guava's AsyncFunction (R8 name jr1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface jr1 {
    cs1 c(Object input) throws Exception;
}
