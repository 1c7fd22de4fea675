// Stand-in for Google Mobile Ads' internal copy of Guava's Function (R8 name om1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public interface om1 {
    Object apply(Object input);
}
