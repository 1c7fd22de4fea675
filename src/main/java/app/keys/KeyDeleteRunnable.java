/*
 * Finishes a key delete on the main thread: it hides the loader first in both cases, then on
 * success removes the key locally and refreshes, otherwise it shows an error.
 */
package app.keys;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.keys.remote.ApiError;
import app.model.KeyData;
import app.realm.transactions.DeleteKeyTransaction2;
import io.realm.Realm;

public final class KeyDeleteRunnable implements Runnable {
    public final KeysFragment fragment;
    public final boolean success;
    public final KeyData key;
    public final ApiError error;

    public KeyDeleteRunnable(KeysFragment keysFragment, boolean z, KeyData keyData, ApiError apiError) {
        this.fragment = keysFragment;
        this.success = z;
        this.key = keyData;
        this.error = apiError;
    }

    @Override
    public final void run() {
        KeysFragment keysFragment = this.fragment;
        KeyData keyData = this.key;
        keysFragment.loader.hide();
        if (this.success) {
            // The local delete runs synchronously before refreshKeys, so the refreshed list no
            // longer contains the key.
            Realm.getDefaultInstance().executeTransaction(new DeleteKeyTransaction2(keyData));
            KeysFragment.refreshKeys(keysFragment);
            String string = keysFragment.getString(R.string.success);
            // The success string serves as both title and body; the false flag marks this as a
            // non-error message, unlike the true flag below.
            String string2 = keysFragment.getString(R.string.success);
            keysFragment.showMessage(string, string2, false);
            return;
        }
        String string3 = keysFragment.getString(R.string.error);
        ApiError apiError = this.error;
        // Falls back to the generic message when there is no ApiError or when buildMessage returns
        // null.
        String message = (apiError == null || (message = apiError.buildMessage()) == null) ? keysFragment.getString(R.string.error_something_went_wrong) : message;
        keysFragment.showMessage(string3, message, true);
    }
}
