// Stand-in for Google Mobile Ads internal web settings callback (kind-switched): only the members the merged library code calls.
package app.ads2;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsCallback implements Callable<Boolean> {
    public final WebSettings settings;

    public WebSettingsCallback(int kind, Context context, WebSettings settings) {
        this.settings = settings;
    }

    @Override
    public Boolean call() {
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        return Boolean.TRUE;
    }
}
