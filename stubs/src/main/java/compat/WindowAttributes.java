// Stand-in for Google Mobile Ads internal window-attribute helper: the display cutout mode: only the members the merged library code calls.
package compat;

import android.view.WindowManager;

public final class WindowAttributes {
    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
