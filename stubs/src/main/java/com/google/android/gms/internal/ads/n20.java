// Stand-in for Google Mobile Ads internal OMID creative type (R8 name n20): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public enum n20 {
}
