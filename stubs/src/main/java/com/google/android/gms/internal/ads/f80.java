// Stand-in for Google Mobile Ads internal view-tree listener holder (R8 name f80): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewTreeObserver;

public final class f80 {
    public final View a;
    public final ViewTreeObserver.OnGlobalLayoutListener b;

    public f80(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        a = view;
        b = listener;
    }

    public final ViewTreeObserver j() {
        return a == null ? null : a.getViewTreeObserver();
    }

    public final void o(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(b);
    }
}
