/*
 * Callback that takes a device status and a result frame: it requires a non-null status, ignores
 * the frame, calls AppState.abortFrame and returns Unit.
 */
package com.dravador.gator_gate.ui.settings;

import app.connection.AppState;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsUpdateCallback extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final SettingsUpdateCallback INSTANCE = new SettingsUpdateCallback();

    public SettingsUpdateCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeviceStatus status = (DeviceStatus) p1;
        ResultFrame response = (ResultFrame) p2;
        // A null status throws before abortFrame is reached.
        Intrinsics.checkNotNullParameter(status, "<anonymous parameter 0>");
        AppState.abortFrame();
        return Unit.INSTANCE;
    }
}
