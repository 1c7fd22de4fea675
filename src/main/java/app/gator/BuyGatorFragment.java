/*
 * Shows the store's purchase page in a WebView with a loading indicator. onCreateView inflates the
 * layout, wires the back button to ScreenActionListener(0, this) and starts loading the page. It
 * then installs ProgressChromeClient, which drives the progress bar and percentage text and hides
 * the WebView until loading reaches 100.
 */
package app.gator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class BuyGatorFragment extends BaseFragment {

    public BuyGatorFragment(AddGatorFragment callFrom) {
        super(callFrom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        final View inflate = inflater.inflate(R.layout.fragment_buy_gator, container, false);
        final View backButton = inflate.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(backButton, "root.findViewById(R.id.backButton)");
        backButton.setOnClickListener(new ScreenActionListener(0, this));

        View child = inflate.findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.webView)");
        WebView webView = (WebView) child;
        webView.loadUrl("https://www.device-store.example/#buy");

        child = inflate.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.progressBar)");
        ProgressBar progressBar = (ProgressBar) child;
        // Matches the 0 to 100 range that WebChromeClient reports, so progress values can be set
        // directly.
        progressBar.setMax(100);

        child = inflate.findViewById(R.id.percentageText);
        Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.percentageText)");
        TextView percentageText = (TextView) child;
        webView.setWebChromeClient(new ProgressChromeClient(progressBar, percentageText, webView));

        return inflate;
    }
}
