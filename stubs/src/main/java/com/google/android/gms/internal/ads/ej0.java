// Stand-in for Google Mobile Ads internal video listener owner (R8 name ej0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public final class ej0 {
    public final SparseArray<xj0> u = new SparseArray<>();
}
