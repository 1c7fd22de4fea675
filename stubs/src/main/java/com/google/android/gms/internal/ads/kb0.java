// Stand-in for Google Mobile Ads internal ad web view (R8 name kb0): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public abstract class kb0 extends WebView {
    public kb0(Context context) {
        super(context);
    }

    public abstract Context p0();

    public abstract View F();

    public abstract void M0(boolean detached);

    public abstract void q0();
}
