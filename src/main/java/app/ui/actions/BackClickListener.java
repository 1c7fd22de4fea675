package app.ui.actions;

import android.view.View;

import bluetooth.BaseFragment;

/**
 * Back button of a screen: closes that screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public BackClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
