/*
 * Runs one of two deferred actions, chosen by taskId, on the target and payload given at
 * construction; it is meant to be posted to a Handler so the work runs later. Id 0 shows an error
 * on a SubscriptionFragment, using text taken from an ApiError. Every other id reports a Bluetooth
 * scan hit to a two-argument callback.
 */
package app.subscription;

import android.bluetooth.le.ScanResult;

import com.dravador.gator_gate.R;

import kotlin.jvm.functions.Function2;

import device.gator.DeviceStatus;

import kotlin.jvm.internal.Intrinsics;

import app.keys.remote.ApiError;

import bluetooth.BleScanCallback;

public final class DeferredTask implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object payload;

    public DeferredTask(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        // target and payload must match the types that the id expects, or the casts below throw
        // ClassCastException.
        switch (this.taskId) {
            case 0:
                SubscriptionFragment fragment = (SubscriptionFragment) this.target;
                ApiError error = (ApiError) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String message;
                // A null error, or a null buildMessage result, both fall back to the generic
                // localized error text.
                if (error == null || (message = error.buildMessage()) == null) {
                    message = fragment.getString(R.string.error_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_something_went_wrong)");
                }
                SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
                fragment.showError(message);
                return;
            default:
                Function2 callback = (Function2) this.target;
                ScanResult it = (ScanResult) this.payload;
                int scanTimeoutMillis = BleScanCallback.$stable;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Passes NewDeviceFound together with the device taken from the scan result.
                callback.invoke(DeviceStatus.NewDeviceFound, it.getDevice());
                return;
        }
    }
}
