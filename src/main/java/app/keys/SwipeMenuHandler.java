package app.keys;

import android.view.View;

import app.devicelist.SwipeMenuTouchListener;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

/**
 * Swipe menu of the keys list: holding a row opens its menu through the fragment's open-row
 * holder. The menu stays open when the finger lifts; its close button slides it back.
 */
public final class SwipeMenuHandler implements SwipeMenuTouchListener.SwipeListener {
    public final KeysFragment fragment;

    public SwipeMenuHandler(Object owner, KeysFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMenuOpen(View view, int position) {
        fragment.statusCallback.toggleMenu(view.findViewById(R.id.mainView), view.findViewById(R.id.menuView));
    }

    @Override
    public final void onMenuClose(View view) {
    }
}
