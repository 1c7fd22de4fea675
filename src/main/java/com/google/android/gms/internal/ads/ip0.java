package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * App helpers that R8 moved under this name.
 */
public final class ip0 {

    /** Enables or disables a view and everything inside it (a screen covered by another one is disabled). */
    public static void l(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                l(group.getChildAt(i), enabled);
            }
        }
    }

    /** Google Mobile Ads' internal executor provider, merged by R8 under this name too (read by ads.signal.SignalCollectorFactory). */
    public static final th1 u = new th1() {};
}
