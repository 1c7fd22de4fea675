// Stand-in for androidx.transition's API 23 view helper (ViewUtilsApi23 there, package-private in transition 1.4.1): transition visibility: only the members the merged library code calls.
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi28 extends ViewUtilsApi23 {
    public static boolean useTransitionVisibility = true;

    @SuppressLint({"NewApi"})
    public void c(View view, int visibility) {
        if (useTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                useTransitionVisibility = false;
            }
        }
    }
}
