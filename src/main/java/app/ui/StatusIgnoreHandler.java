/*
 * Two-argument Kotlin function that ignores both the device status and the frame and only calls
 * AppState.checkAdapterStatus; a shared INSTANCE is provided, although the public constructor
 * still allows further instances.
 */
package app.ui;

import kotlin.Unit;
import app.connection.AppState;

import kotlin.jvm.functions.Function2;
import device.gator.ResultFrame;
import device.gator.DeviceStatus;
import kotlin.jvm.internal.Lambda;

/**
 * Status-Ignore-Handler in SelectCellFragment
 */
public final class StatusIgnoreHandler extends Lambda<Unit> implements Function2<DeviceStatus, ResultFrame, Unit> {

    public static final StatusIgnoreHandler INSTANCE = new StatusIgnoreHandler();

    public StatusIgnoreHandler() {
        super(2);
    }

    @Override
    public Unit invoke(DeviceStatus status, ResultFrame frame) {

        AppState.checkAdapterStatus();

        return Unit.INSTANCE;
    }
}
