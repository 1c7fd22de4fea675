// Stand-in for Google Mobile Ads internal signal error (R8 name d01): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class d01 extends Exception {
    public d01(int code) {
    }
}
