/*
 * Sets a view's four bounds in one call through o. A missing method clears the shared flag, and
 * from then on the call does nothing.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi23 extends ViewUtilsApi22 {
    public static boolean useLeftTopRightBottom = true;

    @SuppressLint({"NewApi"})
    public void o(View view, int left, int top, int right, int bottom) {
        if (useLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                useLeftTopRightBottom = false;
            }
        }
    }
}
