/*
 * Refreshes one row of the own-keys list once a callback fires. The row position is captured at
 * construction, and the value the callback receives is ignored.
 */
package app.keys;

import com.dravador.gator_gate.ui.keys.KeysFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollToPositionCallback extends Lambda implements Function1 {
    public final Integer position;
    public final KeysFragment fragment;

    public ScrollToPositionCallback(Integer num, KeysFragment keysFragment) {
        super(1);
        this.position = num;
        this.fragment = keysFragment;
    }

    @Override
    public final Object invoke(Object key) {
        Integer position = this.position;
        // A null or negative position means there is no row to refresh, so nothing happens.
        if (position != null && position.intValue() >= 0) {
            KeyListAdapter2 keyListAdapter = this.fragment.keysAdapter;
            // The adapter may not exist yet if no own-keys list has been installed.
            if (keyListAdapter != null) {
                keyListAdapter.notifyItemChanged(position.intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
