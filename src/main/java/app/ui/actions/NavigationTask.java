package app.ui.actions;

import app.keytype.CheckGeneratedKeyFragment;
import app.ui3.EditKeyFragment;

/**
 * Main-thread navigation step; kind 1: the checked generated key is kept, so the check screen
 * gives way to the key editor, where the key gets its name and place and is saved.
 */
public final class NavigationTask implements Runnable {
    public final Object target;
    public final int kind;

    public NavigationTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            CheckGeneratedKeyFragment fragment = (CheckGeneratedKeyFragment) target;
            fragment.dismiss();
            new EditKeyFragment(fragment.callFrom, fragment.generatedKey, null, null);
        }
    }
}
