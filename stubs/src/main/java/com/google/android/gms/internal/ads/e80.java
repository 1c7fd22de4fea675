// Stand-in for Google Mobile Ads internal layout helper (R8 name e80): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class e80 {
}
