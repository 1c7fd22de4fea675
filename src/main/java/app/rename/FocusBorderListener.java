package app.rename;

import android.view.View;

import com.dravador.gator_gate.R;

/**
 * Toggles the background border when the view gains or loses focus.
 */
public final class FocusBorderListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Shows the blue border while focused and the gray one otherwise; this replaces any
        // background the view had.
        v.setBackgroundResource(hasFocus ? R.drawable.blue_border_tint : R.drawable.gray_border_tint);
    }
}
