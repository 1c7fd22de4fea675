/*
 * Completes a revoke started by RevokeRentKeyAction on the main thread. The loader is hidden first
 * in both cases; success runs CleanupEventsTransaction on the default Realm and then refreshes,
 * while failure shows an error.
 */
package app.keys;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.keys.remote.ApiError;
import app.model.UserProfile;
import app.realm.transactions.CleanupEventsTransaction;
import io.realm.Realm;

public final class RentKeyDeleteRunnable implements Runnable {
    public final KeysFragment fragment;
    public final boolean success;
    public final UserProfile key;
    public final ApiError error;

    public RentKeyDeleteRunnable(KeysFragment keysFragment, boolean z, UserProfile userProfile, ApiError apiError) {
        this.fragment = keysFragment;
        this.success = z;
        this.key = userProfile;
        this.error = apiError;
    }

    @Override
    public final void run() {
        KeysFragment keysFragment = this.fragment;
        UserProfile userProfile = this.key;
        keysFragment.loader.hide();
        if (this.success) {
            // The transaction runs synchronously and finishes before refreshKeys, so the refresh
            // reads the updated Realm.
            Realm.getDefaultInstance().executeTransaction(new CleanupEventsTransaction(userProfile));
            KeysFragment.refreshKeys(keysFragment);
            String string = keysFragment.getString(R.string.success);
            String string2 = keysFragment.getString(R.string.success);
            // The success string is both title and body; false marks the message as not an error.
            keysFragment.showMessage(string, string2, false);
            return;
        }
        String string3 = keysFragment.getString(R.string.error);
        ApiError apiError = this.error;
        // A missing ApiError or a null built message falls back to the generic error text.
        String message = (apiError == null || (message = apiError.buildMessage()) == null) ? keysFragment.getString(R.string.error_something_went_wrong) : message;
        keysFragment.showMessage(string3, message, true);
    }
}
