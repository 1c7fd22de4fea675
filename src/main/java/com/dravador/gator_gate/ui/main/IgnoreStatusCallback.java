package com.dravador.gator_gate.ui.main;

import basics.UnitValue;

import device.gator.DeviceStatus;

import functions.ValueCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Status callback that discards its argument. It only demands a DeviceStatus argument.
 */
public final class IgnoreStatusCallback extends Lambda implements ValueCallback {

    public static final IgnoreStatusCallback INSTANCE = new IgnoreStatusCallback();

    public IgnoreStatusCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws for an argument that is not a DeviceStatus. The named check then rejects
        // null.
        Intrinsics.checkNotNullParameter((DeviceStatus) o, "status");
        return UnitValue.INSTANCE;
    }
}
