/*
 * Callback that receives the outcome of a save request as (Boolean succeeded, ApiError error). It
 * always dismisses the loading fragment first, then posts a ViewActionRunnable on success or a
 * ResultRunnable carrying the error on failure to the main looper.
 */
package app.ui3;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import app.screens.ResultRunnable;
import app.keys.remote.ApiError;

import kotlin.jvm.functions.Function2;

public final class StatusHandler extends kotlin.jvm.internal.Lambda implements Function2 {
    public final EditKeyViewModel viewModel;
    public StatusHandler(EditKeyViewModel vm) {
        super(2);
        this.viewModel = vm;
    }

    @Override
    public Object invoke(Object succeeded, Object apiError) {
        // Unboxing means a null succeeded value throws NullPointerException, and a non-Boolean
        // throws ClassCastException.
        boolean result = (Boolean) succeeded;
        ApiError error = (ApiError) apiError;

        final EditKeyViewModel vm = this.viewModel;
        // Dismissing first means the loading fragment closes on both outcomes before either
        // follow-up runnable runs.
        vm.fragment.locationHelper.dismiss();

        if (result) {
            new Handler(Looper.getMainLooper()).post(new ViewActionRunnable(0, vm));
        } else {
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(1, error, vm));
        }

        return Unit.INSTANCE;
    }

}
