// Stand-in for Google Mobile Ads internal holder of the tagging library's web view: only the members the merged library code calls.
package ads.signal;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
