// Stand-in for Google Mobile Ads internal client (R8 name o_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class o_2 {
}
