/*
 * Mirrors a WebView's load progress in a progress bar and a percentage label, hiding the page
 * while it loads. onProgressChanged updates both indicators on every report and hides them at 100.
 * It shows them again only when a new load starts after they were hidden.
 */
package app.gator;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;
    public final TextView percentageText;
    public final WebView webView;

    public ProgressChromeClient(ProgressBar progressBar, TextView percentageText, WebView webView) {
        this.progressBar = progressBar;
        this.percentageText = percentageText;
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Show the loading indicators again when a new page load starts
        if (newProgress < 100) {
            // Checking for GONE limits this to the first report after a finished load; the WebView
            // is made INVISIBLE, so it keeps its layout space.
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
                percentageText.setVisibility(View.VISIBLE);
                webView.setVisibility(View.INVISIBLE);
            }
        }

        progressBar.setProgress(newProgress);
        // Example: a progress of 40 shows "40%" and sets the bar to 40.
        percentageText.setText(Integer.toString(newProgress) + '%');
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
            percentageText.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

    }
}
