// Stand-in for Google Mobile Ads internal JS engine error (R8 name vy): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class vy extends Exception {
    public vy(String message) {
        super(message);
    }
}
