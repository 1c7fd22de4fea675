/*
 * Reads and writes a view's transition alpha through k and l, falling back to plain alpha. The
 * first NoSuchMethodError clears a static flag shared by every instance, so the hidden call is
 * never tried again in the process.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi19 {
    // Cleared once the hidden transition alpha API turns out to be missing
    public static boolean useTransitionAlpha = true;

    @SuppressLint({"NewApi"})
    public float k(View view) {
        // Once the flag is false, these calls use getAlpha and setAlpha directly.
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void l(View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }
}
