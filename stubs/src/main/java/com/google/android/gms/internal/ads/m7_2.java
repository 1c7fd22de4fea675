// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's Player.Events (R8 name m7_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public final class m7_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public final int a(int index) {
        return a.keyAt(index);
    }
}
