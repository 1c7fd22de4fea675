// Stand-in for Google Mobile Ads internal exception of the click-signal appender (R8 name p): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public class p extends Exception {
    public p(String message) {
        super(message);
    }
}
