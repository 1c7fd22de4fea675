/*
 * Connection-state listener for DfuFragment: every AuthState change posts UiUpdateRunnable type 0
 * to the main looper, which re-reads the device and reruns checkForUpdate on the UI thread.
 */
package dfu.ui;

import android.os.Handler;
import android.os.Looper;

import bluetooth.AuthState;
import bluetooth.DeviceScanCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DfuStateListener extends DeviceScanCallback {
    public final DfuFragment fragment;

    public DfuStateListener(final DfuFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public final void onStateChanged(AuthState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        new Handler(Looper.getMainLooper()).post((Runnable)(new UiUpdateRunnable(0, fragment)));
    }
}
