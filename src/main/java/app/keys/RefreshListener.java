/*
 * Starts a key reload when the user pulls to refresh, by posting work for the KeysFragment to the
 * main looper.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravador.gator_gate.ui.keys.KeysFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Typed as Object, so a holder that is not a KeysFragment only fails at the cast in onRefresh.
     */
    public final Object fragment;

    public RefreshListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        KeysFragment fragment = (KeysFragment) this.fragment;
        int i = KeysFragment.DEFAULT_INDEX;
        // Posted rather than run directly, so the work runs after the refresh callback returns.
        new Handler(Looper.getMainLooper()).post(new androidx.emoji2.text.l_2(2, fragment));
    }
}
