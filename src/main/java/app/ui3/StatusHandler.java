package app.ui3;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import app.handlers.ResultTask;
import app.keys.remote.ApiError;
import app.ui.actions.SuccessTask;

import kotlin.jvm.functions.Function2;

public final class StatusHandler extends kotlin.jvm.internal.Lambda implements p {
    public final EditKeyViewModel viewModel;
    public StatusHandler(EditKeyViewModel vm) {
        super(2);
        this.viewModel = vm;
    }

    @Override
    public Object l(Object succeeded, Object apiError) {
        boolean result = (Boolean) succeeded;
        ApiError error = (ApiError) apiError;

        final EditKeyViewModel vm = this.viewModel;
        // The loading indicator is closed before either outcome is posted.
        vm.fragment.locationHelper.f0();

        // Both results are posted to the main thread, because this callback may arrive elsewhere.
        if (result) {
            new Handler(Looper.getMainLooper()).post(new SuccessTask(1, vm));
        } else {
            new Handler(Looper.getMainLooper()).post(new ResultTask(1, error, vm));
        }

        return Unit.INSTANCE;
    }

}
