package app.ui.actions;

import android.view.View;

import app.keys.KeyListAdapter2;

/**
 * Click listener of the key rows' swipe menu; kind 1: a key row's close button slides the row
 * back over its menu.
 */
public final class MenuActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MenuActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ((KeyListAdapter2.KeysDialogFragment) target).resetMainView();
        }
    }
}
