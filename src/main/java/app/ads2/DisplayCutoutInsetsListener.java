/*
 * Records the device's display cutout geometry the first time window insets are applied, then
 * switches the window to cutout mode 2. It reads the cached string from AdSettingsStore under the
 * store's lock. Only when nothing is cached does it format the cutout's bounding rectangles, store
 * them, persist them under "display_cutout" and notify listeners. DisplayCutoutPolicy installs it
 * on the decor view.
 */
package app.ads2;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import adcore.AdRuntime;

import compat.WindowAttributes;

import java.util.List;
import java.util.Locale;

public final class DisplayCutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        AdRuntime runtime = AdRuntime.instance;
        AdSettingsStore store = runtime.appState.e();
        store.awaitLoaded();
        String cutoutString;
        synchronized (store.lock) {
            cutoutString = store.displayCutout;
        }
        // Null means nothing has been recorded yet; an empty string, written when the insets
        // report no cutout, still counts as recorded and skips this branch later.
        if (cutoutString == null) {
            DisplayCutout nativeCutout = insets.getDisplayCutout();
            cutoutString = "";
            if (nativeCutout != null) {
                // Stored as "left,top,right,bottom" entries separated by "|"
                List<Rect> boundingRects = nativeCutout.getBoundingRects();
                for (Rect rect : boundingRects) {
                    // Locale.US keeps the digits ASCII whatever the device locale. Example: rects
                    // (0,0,120,80) and (900,0,1080,80) build "0,0,120,80|900,0,1080,80".
                    String bounds = String.format(Locale.US, "%d,%d,%d,%d", rect.left, rect.top, rect.right, rect.bottom);
                    if (!TextUtils.isEmpty(cutoutString)) {
                        cutoutString = String.valueOf(cutoutString).concat("|");
                    }
                    String prefix = String.valueOf(cutoutString);
                    String boundsText = String.valueOf(bounds);
                    cutoutString = boundsText.length() != 0 ? prefix.concat(boundsText) : new String(prefix);
                }
            }
            AdSettingsStore updatedStore = runtime.appState.e();
            updatedStore.awaitLoaded();
            synchronized (updatedStore.lock) {
                // Writing only on a change avoids a redundant preference write and change
                // notification when another caller stored the same value first; with a null
                // editor, only the in-memory value and the notification are updated.
                if (!TextUtils.equals(updatedStore.displayCutout, cutoutString)) {
                    updatedStore.displayCutout = cutoutString;
                    if (updatedStore.editor != null) {
                        updatedStore.editor.putString("display_cutout", cutoutString);
                        updatedStore.editor.apply();
                    }
                    updatedStore.notifyChanged();
                }
            }
        }

        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Mode 2 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER; DisplayCutoutPolicy set mode 1 (short
        // edges) before installing this listener.
        if (2 != attrs.layoutInDisplayCutoutMode) {
            WindowAttributes.setCutoutMode(attrs, 2);
            window.setAttributes(attrs);
        }

        // Delegating to the view keeps its default inset handling.
        return view.onApplyWindowInsets(insets);
    }

    public DisplayCutoutInsetsListener(Activity activity) {
        this.activity = activity;
    }
}
