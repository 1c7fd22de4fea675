// Stand-in for Google Mobile Ads internal OMID (Open Measurement) delegate (R8 name m20): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface m20 {
    String k(Context context);

    boolean a(Context context);

    void g(ObjectWrapper session, View view);

    void f(ObjectWrapper session, FrameLayout frameLayout);

    void W(ObjectWrapper session);

    ObjectWrapper b(String version, WebView webView, String contentUrl, String partner, o20 options, n20 type, String customData);

    ObjectWrapper l(String version, WebView webView, String partner, o20 options, n20 type, String customData);

    void zzf(ObjectWrapper session);
}
