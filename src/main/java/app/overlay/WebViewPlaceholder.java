/*
 * Records where a web view sat (its parent group, child index, layout params and context), then
 * detaches it from that parent, so the saved values describe the slot it left. A missing or
 * non-ViewGroup parent throws OverlayException.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.kb0;

public final class WebViewPlaceholder {
    public final Context context;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parentView;
    public final int index;

    public WebViewPlaceholder(kb0 webView) throws OverlayException {
        super();

        this.layoutParams = webView.getLayoutParams();

        final ViewParent viewParent = webView.getParent();

        this.context = webView.p0();

        if (viewParent != null && viewParent instanceof ViewGroup) {
            this.parentView = (ViewGroup) viewParent;
            // The index is read before removeView, after which the view has no index in this
            // parent.
            this.index = parentView.indexOfChild(webView.F());
            this.parentView.removeView(webView.F());
            webView.M0(true);

        } else {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
    }
}
