/*
 * Runs on the main thread once a key deletion request has answered. The fragment's loading dialog
 * is hidden first on both paths. On success the key is deleted from the default Realm, the list is
 * reloaded and a success message is shown; on failure an error message is shown, built from the
 * ApiError when one is available.
 */
package app.manager.keys;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.manager.ManagerFragment;

import io.realm.Realm;

import app.realm.transactions.DeleteKeyTransaction;

import app.keys.remote.ApiError;
import app.model.AccessKey;

public final class DeleteKeyResult implements Runnable {
    public final ManagerFragment fragment;
    public final boolean success;
    public final ApiError error;
    public final AccessKey key;

    public DeleteKeyResult(ManagerFragment managerFragment, boolean success, AccessKey accessKey, ApiError apiError) {
        this.fragment = managerFragment;
        this.success = success;
        this.key = accessKey;
        this.error = apiError;
    }

    @Override
    public final void run() {
        ManagerFragment managerFragment = this.fragment;
        AccessKey accessKey = this.key;
        managerFragment.loadingDialog.hideLoading();
        String s;
        if (this.success) {
            // The local delete happens only after the server reports success, and it runs before
            // the reload is requested.
            Realm.getDefaultInstance().executeTransaction(new DeleteKeyTransaction(accessKey));
            ManagerFragment.loadKeys(managerFragment);
            s = managerFragment.getString(R.string.success);
            String s2 = managerFragment.getString(R.string.success);
            ManagerFragment.showMessage(managerFragment, s, s2, false);
            return;
        }
        s = managerFragment.getString(R.string.error);
        ApiError apiError = this.error;
        // A null ApiError and a null result from buildMessage both fall back to the generic
        // "something went wrong" text; the final flag passed to showMessage is true only on this
        // error path.
        String buildMessage = apiError != null ? apiError.buildMessage() : null;
        if (buildMessage == null) {
            buildMessage = managerFragment.getString(R.string.error_something_went_wrong);
        }
        ManagerFragment.showMessage(managerFragment, s, buildMessage, true);
    }
}
