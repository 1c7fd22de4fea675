/*
 * Receives a user-info result and forwards it to the main thread as a type-0 UiUpdateRunnable,
 * which dismisses the loading dialog, updates the stored account and navigates.
 */
package app.keyrecovery;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.keys.remote.ApiError;
import app.rental.model.UserInfo;

public final class ResultCallback extends Lambda<Unit> implements Function2<UserInfo, ApiError, Unit> {
    public final KeyRecoveryViewModel viewModel;

    public ResultCallback(KeyRecoveryViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(UserInfo userInfo, ApiError apiError) {

        UserInfo info = userInfo;
        ApiError error = apiError;
        // The ApiError is not passed on, so a failure reaches the runnable as a null UserInfo.
        new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(0, this.viewModel, info));

        return Unit.INSTANCE;
    }
}
