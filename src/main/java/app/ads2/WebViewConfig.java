/*
 * Applies WebView settings. applyWebSettings hands a WebSettingsCallback to CallbackRunner.run,
 * then turns off JavaScript access from file URLs to other files and to any origin.
 * configureActivity does nothing here.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;

@TargetApi(16)
public class WebViewConfig {
    public WebViewConfig(int variant) {}

    public void applyWebSettings(Context context, WebSettings settings) {
        WebSettingsCallback callback = new WebSettingsCallback(0, context, settings);
        CallbackRunner.run(context, callback);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    public void configureActivity(Activity activity){}
}
