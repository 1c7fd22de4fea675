/*
 * Shows a user manual from a fixed web address in a WebView, with a progress bar and percentage
 * label that cover the page while it loads. onCreateView wires the back button to a
 * ClickDispatcher built with code 4 and this fragment, then starts the load. It then installs a
 * WebChromeClient whose progress callback switches between the bar and the page.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import bluetooth.BaseFragment;

import app.ui.actions.ClickDispatcher;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.settings.SettingsFragment;

public final class UserManualPage extends BaseFragment {
    public static final int pageIndex = 0;

    public UserManualPage(SettingsFragment callFrom) {
        super(callFrom);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_user_manual, container, false);
        View findViewById = view.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.backButton)");
        findViewById.setOnClickListener(new ClickDispatcher(4, this));
        View findViewById2 = view.findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.webView)");
        WebView webView = (WebView) findViewById2;
        webView.loadUrl("https://www.product.example/manual/");
        View findViewById3 = view.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "root.findViewById(R.id.progressBar)");
        ProgressBar progressBar = (ProgressBar) findViewById3;
        // Progress callbacks report values from 0 to 100, so a max of 100 lets newProgress be set
        // on the bar directly.
        progressBar.setMax(100);
        View findViewById4 = view.findViewById(R.id.percentageText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "root.findViewById(R.id.percentageText)");
        TextView percentageText = (TextView) findViewById4;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The bar and label are shown, and the page's visibility changed, only when
                // loading restarts after a finish. That is, progress is below 100 while the bar
                // still has the visibility the 100 branch gave it. For example, a later load
                // reporting 10 brings the bar back.
                if (newProgress < 100 && progressBar.getVisibility() == 8) {
                    progressBar.setVisibility(View.VISIBLE);
                    percentageText.setVisibility(View.VISIBLE);
                    webView.setVisibility(4);
                }
                progressBar.setProgress(newProgress);
                percentageText.setText(newProgress + "%");
                // At 100 the bar and label take the same visibility value that the check above
                // tests for, and the page is shown. For example, 40 only sets the bar to 40 and
                // the label to "40%".
                if (newProgress == 100) {
                    progressBar.setVisibility(8);
                    percentageText.setVisibility(8);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }
}
