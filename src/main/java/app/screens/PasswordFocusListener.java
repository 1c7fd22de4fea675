/*
 * On each focus change of the new-password field, posts a FocusBorderRunnable to the main looper
 * so the border is updated on the UI thread.
 */
package app.screens;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        new Handler(Looper.getMainLooper()).post(new FocusBorderRunnable(view, hasFocus));
    }
}
