// Stand-in for Google Mobile Ads internal web view client (R8 name vb0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class vb0 {
    public static void T0(vb0 client) {
    }
}
