package app.ui.actions;

import app.ui3.EditKeyViewModel;

/**
 * Main-thread step; kind 1: the address the user typed in the key editor is kept for the save.
 */
public final class AddressTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public AddressTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((EditKeyViewModel) target).address = (String) value;
        }
    }
}
