package app.ui;

import kotlin.Unit;
import app.connection.AppState;

import kotlin.jvm.functions.Function2;
import app.protocol.Frame;
import app.protocol.Status;
import kotlin.jvm.internal.Lambda;

/**
 * Status-Ignore-Handler in SelectCellFragment
 */
public final class StatusIgnoreHandler extends Lambda implements Function2<Status, Frame, Unit> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final StatusIgnoreHandler INSTANCE = new StatusIgnoreHandler();

    public StatusIgnoreHandler() {
        super(2);
    }

    @Override
    public Unit invoke(Status status, Frame frame) {

        // Status and frame are ignored; every call only refreshes AppState.
        AppState.update();

        return Unit.INSTANCE;
    }
}
