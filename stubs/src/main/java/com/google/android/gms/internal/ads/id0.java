// Stand-in for a Google Mobile Ads internal value class built from an int (R8 name id0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class id0 {
    public id0(int a) {
    }
}
