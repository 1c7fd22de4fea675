// Stand-in for Google Mobile Ads internal load error (R8 name b51): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class b51 extends Exception {
    public b51(int code, String message) {
        super(message);
    }
}
