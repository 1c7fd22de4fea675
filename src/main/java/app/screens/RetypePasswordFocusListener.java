/*
 * On each focus change of the retype field, posts a StateUpdateRunnable in view mode to the main
 * looper. It turns the border blue on focus and gray otherwise.
 */
package app.screens;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class RetypePasswordFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        new Handler(Looper.getMainLooper()).post(new StateUpdateRunnable(view, hasFocus));
    }
}
