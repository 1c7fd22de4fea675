/*
 * On API 28, prepares an activity's window so its cutout can be measured once. When the
 * hn.d.c.a(yq.I0) check passes, no cutout string is stored yet and the activity is not in
 * multi-window mode, it sets cutout mode 1 (short edges). It then installs
 * DisplayCutoutInsetsListener on the decor view, which records the geometry.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.yq;

import adcore.AdRuntime;

import compat.WindowAttributes;

@TargetApi(28)
public final class DisplayCutoutPolicy extends ApiLevel26Helper {
    @Override
    public final void configureActivity(Activity activity) {
        if (hn.d.c.a(yq.I0)) {
            AdRuntime runtime = AdRuntime.instance;
            AdSettingsStore store = runtime.appState.e();
            store.awaitLoaded();
            String cutoutString;
            synchronized (store.lock) {
                cutoutString = store.displayCutout;
            }
            // Once any value is stored, even an empty one, later activities skip every window
            // change here.
            if (cutoutString == null) {
                boolean multiWindow = activity.isInMultiWindowMode();
                if (!multiWindow) {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    if (1 != attrs.layoutInDisplayCutoutMode) {
                        WindowAttributes.setCutoutMode(attrs, 1);
                        window.setAttributes(attrs);
                    }

                    activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new DisplayCutoutInsetsListener(activity));
                }
            }
        }
    }
}
