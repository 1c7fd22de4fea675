/*
 * Provides a shared no-argument callback that sets AppState.connecting to true each time it runs
 * and returns Unit. It never clears the flag.
 */
package app.main;

import kotlin.Unit;

import app.connection.AppState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EnableFlagAction extends Lambda implements Function0
{
    public static final EnableFlagAction INSTANCE;

    static
    {
        INSTANCE = new EnableFlagAction();
    }

    public EnableFlagAction()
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
