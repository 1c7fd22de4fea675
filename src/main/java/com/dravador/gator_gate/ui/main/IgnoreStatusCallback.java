/*
 * Supplies one shared one-argument Kotlin function that takes a DeviceStatus and returns Unit
 * without using it; any other type fails the cast, and null fails the parameter check.
 */
package com.dravador.gator_gate.ui.main;

import kotlin.Unit;

import device.gator.DeviceStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStatusCallback extends Lambda implements Function1 {

    public static final IgnoreStatusCallback INSTANCE = new IgnoreStatusCallback();

    public IgnoreStatusCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((DeviceStatus) o, "status");
        return Unit.INSTANCE;
    }
}
