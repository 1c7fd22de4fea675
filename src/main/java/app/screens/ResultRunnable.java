/*
 * Main-thread runnable serving five unrelated completions, selected by the action passed in. first
 * and second are untyped and each branch casts them to its own pair, so argument order differs by
 * action: action 0 takes the password first and the fragment second, while 2 takes the fragment
 * first. Action 0 saves a confirmed password and closes the change screen, and 1 shows an API
 * error on an EditKeyFragment. Action 2 closes the keys screen's subscriptions view and reports
 * success or an API error. Action 3 shows a key-recovery exception, and the default installs a
 * subscription list adapter.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.ui3.EditKeyFragment;
import app.ui3.EditKeyViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import java.util.List;

import app.keyrecovery.KeyRecoveryViewModel;

import app.model.KeysHost;

import app.keys.remote.ApiError;

import app.subscription.SubscriptionAdapter;
import app.subscription.SubscriptionFragment;

public final class ResultRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public ResultRunnable(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        String str;
        int i = this.action;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                String str2 = (String) obj2;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                Intrinsics.checkNotNullParameter(str2, "$newPasswordString");
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // Takes the first KeysHost with isEnabled true; checkNotNull throws if none is
                // enabled at this point.
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "realm");
                RealmResults results = realm.where(KeysHost.class).findAll();
                Iterator c = results.iterator();
                Object obj3 = null;
                while (true) {
                    if (!c.hasNext()) {
                        break;
                    }
                    Object next = c.next();
                    if (((KeysHost) next).isEnabled()) {
                        obj3 = next;
                        break;
                    }
                }
                KeysHost keysHost = (KeysHost) obj3;
                Intrinsics.checkNotNull(keysHost);
                // The password is stored only after the device reported result 1, keeping the
                // saved value in step with the device.
                keysHost.savePassword(str2);
                changePasswordFragment.dismiss();
                return;
            case 1:
                EditKeyViewModel editKeyViewModel = (EditKeyViewModel) obj;
                ApiError apiError = (ApiError) obj2;
                Intrinsics.checkNotNullParameter(editKeyViewModel, "this$0");
                EditKeyFragment editKeyFragment = editKeyViewModel.fragment;
                // Falls back to the generic message when there is no ApiError or when buildMessage
                // returns null.
                if (apiError == null || (str = apiError.buildMessage()) == null) {
                    str = editKeyFragment.getString(R.string.error_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(str, "fragment.getString(R.str…ror_something_went_wrong)");
                }
                editKeyFragment.showError(str);
                return;
            case 2:
                KeysFragment keysFragment = (KeysFragment) obj2;
                ApiError apiError2 = (ApiError) obj;
                Intrinsics.checkNotNullParameter(keysFragment, "this$0");
                // The subscriptions view is closed before the outcome dialog, on both success and
                // error.
                keysFragment.subscriptions.dismiss();
                String s;
                String s2;
                boolean isError;
                // A null ApiError means success: both strings are the success text and the dialog
                // is not flagged as an error. Otherwise the first string is the error label and
                // the second comes from buildMessage.
                if (apiError2 == null) {
                    s = keysFragment.getString(R.string.success);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.success)");
                    s2 = keysFragment.getString(R.string.success);
                    Intrinsics.checkNotNullExpressionValue(s2, "getString(R.string.success)");
                    isError = false;
                } else {
                    s = keysFragment.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.error)");
                    s2 = apiError2.buildMessage();
                    isError = true;
                }
                keysFragment.showErrorDialog(s, s2, isError);
                return;
            case 3:
                KeyRecoveryViewModel keyRecoveryViewModel = (KeyRecoveryViewModel) obj2;
                Exception exc = (Exception) obj;
                Intrinsics.checkNotNullParameter(keyRecoveryViewModel, "this$0");
                Intrinsics.checkNotNullParameter(exc, "$e");
                // A null loadingDialog is skipped rather than dismissed.
                BaseFragment baseFragment = keyRecoveryViewModel.loadingDialog;
                if (baseFragment != null) {
                    baseFragment.dismiss();
                }
                String localizedMessage = exc.getLocalizedMessage();
                // getLocalizedMessage can be null, for example for an exception thrown without a
                // message; toString then supplies at least the class name.
                str = localizedMessage == null ? exc.toString() : localizedMessage;
                keyRecoveryViewModel.fragment.showErrorMessage(str);
                return;
            default:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) obj2;
                List list = (List) obj;
                SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                RecyclerView recyclerView = subscriptionFragment.recyclerView;
                // recyclerView is set elsewhere; a null value throws an uninitialized-property
                // error instead of dropping the list.
                if (recyclerView != null) {
                    recyclerView.setAdapter(new SubscriptionAdapter(subscriptionFragment, list));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
        }
    }
}
