/*
 * Main-thread runnable that chooses its work by type code and casts target and argument to match.
 * Type 0 closes the view model's loading dialog and shows an API error on the recovery screen.
 * Every other code builds a PasswordDialogFragment for a KeysHost, anchored to the top fragment of
 * the main activity.
 */
package app.keyrecovery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.main.EnableFlagAction;
import app.main.PasswordShowAction;

import java.util.List;

import app.model.KeysHost;
import app.keys.remote.ApiError;
import app.gator.PasswordDialogFragment;
import bluetooth.BaseFragment;

public final class ResultRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ResultRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        List<Fragment> AllCurrentFragments;
        switch (type) {
            case 0:
                KeyRecoveryViewModel viewModel = (KeyRecoveryViewModel) target;
                ApiError errorComplete = (ApiError) argument;
                BaseFragment baseFragment = viewModel.loadingDialog;
                if (baseFragment != null) {
                    baseFragment.dismiss();
                }
                ConnectingScreen fragment = viewModel.fragment;
                // Without an ApiError, or when it builds no message, the
                // error_something_went_wrong string is shown instead, so showError always gets
                // text.
                String errorMessage = errorComplete != null ? errorComplete.buildMessage() : null;
                if (errorMessage == null) {
                    errorMessage = fragment.getString(R.string.error_something_went_wrong);
                }
                fragment.showError(errorMessage);
                return;
            default:
                FragmentActivity activity = (MainNavigationController) target;
                KeysHost host = (KeysHost) argument;
                AllCurrentFragments = activity.getSupportFragmentManager().getFragments();
                // The last fragment in the manager's list is the anchor; CollectionsKt.last throws
                // NoSuchElementException when that list is empty.
                Fragment ancestor = (Fragment) CollectionsKt.last(AllCurrentFragments);
                PasswordDialogFragment anchoredPopup = new PasswordDialogFragment(ancestor,
                        host.getName(), new PasswordShowAction(host),
                        EnableFlagAction.INSTANCE);
                return;
        }
    }
}
