/*
 * Provides a shared no-argument callback that sets AppState.connecting to true and returns Unit.
 * It has the same effect as EnableFlagAction and never resets the flag.
 */
package app.main;

import kotlin.Unit;

import app.connection.AppState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetSharedFlagAction extends Lambda implements Function0
{
    public static final SetSharedFlagAction INSTANCE;

    static
    {
        INSTANCE = new SetSharedFlagAction();
    }

    public SetSharedFlagAction()
    {
        super( 0 );
    }

    @Override
    public final Object invoke()
    {
        AppState.connecting = true;
        return Unit.INSTANCE;
    }
}
