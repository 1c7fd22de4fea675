/*
 * Provides a shared callback that ends the process with status 0 through System.exit. The Unit
 * return after that call is never reached in normal use.
 */
package app.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExitAppAction extends Lambda implements Function0
{
    public static final ExitAppAction INSTANCE;

    static
    {
        INSTANCE = new ExitAppAction();
    }

    public ExitAppAction()
    {
        super( 0 );
    }

    @Override
    public final Object invoke()
    {
        System.exit( 0 );
        return Unit.INSTANCE;
    }
}
