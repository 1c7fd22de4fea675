// Stand-in for Google Mobile Ads internal binder source (R8 name x1_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class x1_2 {
}
