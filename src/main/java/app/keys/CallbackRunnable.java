/*
 * Runs one of two deferred UI actions chosen by kind, and is meant to be posted to the main
 * looper, as KeysLoadedCallback does. Kind 0 installs a key list into the shared-keys adapter of a
 * KeysFragment. Any other kind delivers an EventMessage to the EventReceiver stored as the key of
 * a map entry.
 */
package app.keys;

import androidx.recyclerview.widget.RecyclerView;

import app.events.EventMessage;
import app.events.EventReceiver;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import java.util.List;
import java.util.Map;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kind decides how first and second are cast, so a kind paired with the wrong argument
        // types fails here with ClassCastException.
        switch (kind) {
            case 0:
                KeysFragment fragment = (KeysFragment) first;
                List keys = (List) second;
                int defaultIndex = KeysFragment.DEFAULT_INDEX;
                // Only acts in shared mode; otherwise the list is dropped, because
                // SyncKeysRunnable fills the own-keys adapter instead.
                if (fragment.sharedMode) {
                    KeyListAdapter keyListAdapter = fragment.sharedKeysAdapter;
                    // The adapter is built once and then reused by swapping its list, so later
                    // loads keep the same adapter object.
                    if (keyListAdapter == null) {
                        fragment.sharedKeysAdapter = new KeyListAdapter(fragment, keys);
                    } else {
                        keyListAdapter.keys = keys;
                    }
                    RecyclerView recyclerView = fragment.recyclerView;
                    // Reattached on each load because the recycler view may currently hold the
                    // own-keys adapter.
                    recyclerView.setAdapter(fragment.sharedKeysAdapter);
                    RecyclerView recyclerView2 = fragment.recyclerView;
                    RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            default:
                Map.Entry entry = (Map.Entry) first;
                EventMessage event = (EventMessage) second;
                ((EventReceiver) entry.getKey()).onEvent(event);
                return;
        }
    }
}
