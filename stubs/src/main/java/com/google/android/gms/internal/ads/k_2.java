// Stand-in for Google Mobile Ads internal view-signal collector (R8 name k_2): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public interface k_2 {
    String g(Context context, View view);
}
