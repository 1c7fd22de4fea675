// Stand-in for Google Mobile Ads internal integer configuration flag (R8 name oq): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class oq extends nq<Integer> {
    public oq(String name, Integer defaultValue) {
        super(name, defaultValue);
    }
}
