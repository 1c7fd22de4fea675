/*
 * A single click handler serves two kinds of screen: an integer action code picked at construction
 * decides how the stored BaseFragment is cast and used. Code 0 expects a NorvaVelTab and dismisses
 * it. Any other code expects a ProfileFragment and shows a dialog over it.
 */
package norvavel;

import android.view.View;

import bluetooth.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import profile.ProfileFragment;
import profile.SexSetCallback;

public final class GamesClickListener implements View.OnClickListener {

    public final int action;
    public final BaseFragment owner;

    public GamesClickListener(BaseFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 closes the games tab; any other action opens the sex selection dialog.
        switch (action) {
            case 0: {
                // Action 0 requires owner to be a NorvaVelTab.
                BaseFragment tab = (NorvaVelTab) owner;
                // The "this$0" label only names the owner in the exception thrown if it is null.
                Intrinsics.checkNotNullParameter(tab, "this$0");
                tab.dismiss();
                break;
            }
            default: {
                // A non-zero action with an owner that is not a ProfileFragment throws
                // ClassCastException here, before any dialog is built.
                ProfileFragment profile = (ProfileFragment) owner;
                int classInit = ProfileFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(profile, "this$0");
                // The dialog goes to the profile's parent fragment manager under a fixed tag, and
                // its callback is bound to the same profile.
                new ProfileFragment.SexDialogFragment(new SexSetCallback(profile))
                        .show(profile.getParentFragmentManager(), "SexDialogFragment");
                break;
            }
        }
    }
}
