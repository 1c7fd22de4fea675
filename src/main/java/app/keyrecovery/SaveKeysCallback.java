/*
 * Handles the answer to the token refresh that AuthCallback starts. On success it saves the
 * account, passes the view model's keysData and publicKey to u9_2.a, stores a subscription
 * Reminder in Realm and posts an ActionRunnable with the uid to the main thread. An exception
 * anywhere in that sequence is logged under the view model's logTag and posted as a type-3
 * app.screens.ResultRunnable. A null AuthConfirm instead posts this package's type-0
 * ResultRunnable, which shows the API error.
 */
package app.keyrecovery;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;

import com.google.android.gms.internal.ads.u9_2;

import io.realm.Realm;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.realm.transactions.SaveSubscriptionTransaction;
import app.realm.transactions.SaveUserTransaction;
import app.realm.transactions.CopySubscriptionTransaction;
import app.model.AccountInfo;
import app.model.Reminder;
import app.keys.remote.ApiError;
import app.rental.model.AuthConfirm;
import app.rental.model.UserSubscriptionResponse;
import app.ui2.ActionRunnable;

public final class SaveKeysCallback extends Lambda<Unit> implements Function2<AuthConfirm, ApiError, Unit> {
    public final KeyRecoveryViewModel viewModel;

    public SaveKeysCallback(KeyRecoveryViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(AuthConfirm authConfirm, ApiError apiError) {

        AuthConfirm authComplete = authConfirm;
        ApiError errorComplete = apiError;
        if (authComplete != null) {
            String str1 = authComplete.login;
            String str2 = authComplete.uid;
            UserSubscriptionResponse userSubscription = authComplete.userSubscription;
            try {
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.nickname = str2;
                accountInfo.surname = str1;
                // The account is committed in its own transaction first, so it stays saved even if
                // a later step throws.
                Realm.getDefaultInstance().executeTransaction(new SaveUserTransaction(accountInfo));
                String keysData = this.viewModel.keysData;
                // An unset field throws UninitializedPropertyAccessException, which lands in the
                // catch below.
                if (keysData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keysData");
                    throw null;
                }
                String publicKey = this.viewModel.publicKey;
                if (publicKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("publicKey");
                    throw null;
                }
                u9_2.a(keysData, publicKey);
                Reminder reminder = new Reminder();
                // A null userSubscription throws NullPointerException here, which the catch
                // reports.
                reminder.setMessage(userSubscription.subscriptionId);
                reminder.setEndDate(userSubscription.dateEnd);
                reminder.setStartDate(userSubscription.dateOfCreate);
                reminder.interval = userSubscription.numberOfKeysAvailableToTheUser;
                reminder.enabled = userSubscription.isActive;
                Realm realm = Realm.getDefaultInstance();
                // Only the first stored Reminder is looked at: when there is none the new one is
                // saved, otherwise the new values are copied into the existing object.
                Reminder subscription = (Reminder) realm.where(Reminder.class).findFirst();
                if (subscription == null) {
                    realm.executeTransaction(new SaveSubscriptionTransaction(reminder));
                } else {
                    realm.executeTransaction(new CopySubscriptionTransaction(subscription, reminder));
                }
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(2, str2, this.viewModel));

            } catch (Exception e) {
                Log.d(this.viewModel.logTag + ".save", e.toString());
                new Handler(Looper.getMainLooper()).post(new app.screens.ResultRunnable(3, this.viewModel, e));
            }
        } else {
            Log.d("CreateOrRecoveryKeysViewModel.authConfirm", String.valueOf(errorComplete));
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(0, this.viewModel, errorComplete));
        }
        return Unit.INSTANCE;
    }
}
