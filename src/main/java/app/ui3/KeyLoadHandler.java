/*
 * Finishes the create-key request that EditKeyViewModel.save() sends, receiving the answer as a
 * KeyData and an ApiError. A null key passes the error to a QrDecodeTask; a key with the same user
 * id as viewModel.key is saved and reported with ViewActionRunnable(0); any other key is logged
 * and reported with ViewUpdateRunnable(0). Each follow-up is posted to the main looper, whatever
 * thread calls invoke.
 */
package app.ui3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.keys.remote.ApiError;
import app.model.KeyData;
import app.realm.transactions.SaveKeyTransaction;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles the reloaded key: keeps the local description and saves it when the owner matches.
public final class KeyLoadHandler extends Lambda implements Function2 {

    public final EditKeyViewModel viewModel;

    public KeyLoadHandler(EditKeyViewModel editKeyViewModel) {
        super(2);
        this.viewModel = editKeyViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        KeyData keyData = (KeyData) obj;
        ApiError apiError = (ApiError) obj2;
        EditKeyViewModel editKeyViewModel = this.viewModel;
        if (keyData == null) {
            new Handler(Looper.getMainLooper()).post(new QrDecodeTask(0, editKeyViewModel, apiError));
        } else {
            KeyData keyData2 = editKeyViewModel.key;
            // save() sets viewModel.key before sending the request, so it is present here;
            // checkNotNull throws otherwise.
            Intrinsics.checkNotNull(keyData2);
            // areEqual is null-safe, so two null user ids count as a match.
            if (Intrinsics.areEqual(keyData2.getUserId(), keyData.getUserId())) {
                KeyData keyData3 = editKeyViewModel.key;
                Intrinsics.checkNotNull(keyData3);
                String description = keyData3.getDescription();
                Intrinsics.checkNotNullParameter(description, "<set-?>");
                // The request sent by save() carries no description, so the typed address is
                // copied from the local key before saving.
                keyData.setDescription(description);
                Realm.getDefaultInstance().executeTransaction(new SaveKeyTransaction(keyData));
                new Handler(Looper.getMainLooper()).post(new ViewActionRunnable(0, editKeyViewModel));
            } else {
                Log.e(editKeyViewModel.tag, "Вернулась какая-то хуйня, ошибки на сервере");
                new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(0, editKeyViewModel));
            }
        }
        return Unit.INSTANCE;
    }
}
