package androidx.emoji2.text;

import com.dravador.gator_gate.ui.manager.ManagerFragment;

/**
 * Main-thread step of the app (R8 placed it in this package); kind 1: the share history is loaded,
 * so the manager tab's refresh spinner stops.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ManagerFragment fragment = (ManagerFragment) target;
            if (fragment.swipeRefreshLayout != null) {
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
