package app.keys;

import android.view.View;

/**
 * Click listener of the key rows; kind 0: a key row's "more" button opens (or closes) its menu.
 */
public final class KeyCellClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public KeyCellClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            KeyListAdapter2.KeysDialogFragment cell = (KeyListAdapter2.KeysDialogFragment) target;
            cell.fragment.statusCallback.toggleMenu(cell.mainView, cell.menuView);
        }
    }
}
