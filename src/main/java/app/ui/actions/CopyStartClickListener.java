package app.ui.actions;

import android.view.View;

/**
 * Click listener of the copy screen, chosen by kind: 0 is the start button, which begins the copy
 * flow with its connection check (ConfirmCopyAction).
 */
public final class CopyStartClickListener implements View.OnClickListener {
    public final CopyStartFragment fragment;
    public final int kind;

    public CopyStartClickListener(CopyStartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            new ConfirmCopyAction(this.fragment).invoke();
        }
    }
}
