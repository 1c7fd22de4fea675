// Stand-in for Google Mobile Ads' internal future returned by a combiner (R8 name nr1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class nr1 extends rr1 {
}
