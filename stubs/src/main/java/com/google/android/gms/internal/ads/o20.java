// Stand-in for Google Mobile Ads internal OMID impression owner (R8 name o20): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public enum o20 {
}
