package app.ui.actions;

import android.view.View;

import bluetooth.BaseFragment;

import com.google.android.gms.internal.ads.gk;

import profile.ProfileFragment;

/**
 * Click listener of the profile screen; kind 1: cancel closes the profile without saving.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BaseFragment owner;
    public final int kind;

    public ActionClickListener(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ProfileFragment fragment = (ProfileFragment) owner;
            gk.u(fragment);
            fragment.dismiss();
        }
    }
}
