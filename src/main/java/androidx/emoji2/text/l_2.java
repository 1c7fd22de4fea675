package androidx.emoji2.text;

import com.dravador.gator_gate.ui.keys.KeysFragment;

/**
 * Main-thread step of the app (R8 placed it in this package); kind 2: the keys tab was pulled to
 * refresh, so its list is loaded again.
 */
public final class l_2 implements Runnable {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            KeysFragment.loadKeys((KeysFragment) target);
        }
    }
}
