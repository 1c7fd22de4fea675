// Stand-in for Google Mobile Ads internal pool of loading engines (R8 name pg1): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class pg1<T> {
    public final ArrayDeque<cs1> a = new ArrayDeque<>();
}
