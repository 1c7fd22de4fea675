// Stand-in for Google Mobile Ads internal runtime registry (zzt): utilities, app state, layout helper: only the members the merged library code calls.
package adcore;

import android.content.Context;

import app.ads2.AdSettingsStore;
import app.ads2.AdUtils;

import com.google.android.gms.internal.ads.e80;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final AdUtils utils = new AdUtils();
    public final AppState appState = new AppState();
    public final e80 layoutHelper = new e80();

    public static final class AppState {
        public Context e;
        private final AdSettingsStore settings = new AdSettingsStore();

        public AdSettingsStore e() {
            return settings;
        }

        public void c(String where, Throwable t) {
        }
    }
}
