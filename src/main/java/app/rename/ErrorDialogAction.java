package app.rename;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * No-op confirmation callback for the error dialog shown when the rename fails.
 */
public final class ErrorDialogAction extends Lambda implements Function0 {
    /**
     * A single shared instance is enough because the callback keeps no state.
     */
    public static final ErrorDialogAction INSTANCE = new ErrorDialogAction();

    public ErrorDialogAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Does nothing and returns Unit.
        return Unit.INSTANCE;
    }
}
