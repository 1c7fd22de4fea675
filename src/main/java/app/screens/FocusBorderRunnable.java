/*
 * Sets a view's background to the blue border drawable when it had focus and to the gray one when
 * it did not, using the flag captured at construction.
 */
package app.screens;

import android.view.View;

import com.dravador.gator_gate.R;

public final class FocusBorderRunnable implements Runnable {
    public final boolean hasFocus;
    public final View view;

    public FocusBorderRunnable(View view, boolean hasFocus) {
        this.hasFocus = hasFocus;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setBackgroundResource(this.hasFocus ? R.drawable.blue_border_tint : R.drawable.gray_border_tint);
    }
}
