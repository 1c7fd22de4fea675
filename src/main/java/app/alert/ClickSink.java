package app.alert;

import android.view.View;

/**
 * Set on the content view so a tap there is consumed and never dismisses the dialog.
 */
public final class ClickSink implements View.OnClickListener {
    // Consumes clicks on the content view so they do not reach the background view.
    @Override
    public final void onClick(View v) {
        // Only touches the companion; the click has no further effect.
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
    }
}
