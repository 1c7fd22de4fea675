/*
 * Opens the subscription offer when the disclaimer is clicked, passing it the fragment and an
 * action tied to the disclaimer layout.
 */
package app.keys;

import android.view.View;

import app.subscription.SubscriptionFragment;
import com.dravador.gator_gate.ui.keys.KeysFragment;

public final class DisclaimerClickListener implements View.OnClickListener {
    public final KeysFragment fragment;
    public final View disclaimerLayout;

    public DisclaimerClickListener(KeysFragment keysFragment, View view) {
        this.fragment = keysFragment;
        this.disclaimerLayout = view;
    }

    @Override
    public final void onClick(View view) {
        int i = KeysFragment.DEFAULT_INDEX;
        KeysFragment fragment = this.fragment;
        // The disclaimer layout is not touched here; it only travels inside a HideViewAction given
        // to the new SubscriptionFragment.
        new SubscriptionFragment(fragment, new HideViewAction(fragment, this.disclaimerLayout));
    }
}
