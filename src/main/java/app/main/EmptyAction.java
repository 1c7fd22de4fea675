/*
 * Provides a shared no-argument callback that does nothing and returns Unit, for callers that need
 * a Function0 but no action.
 */
package app.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0
{
    public static final EmptyAction INSTANCE;

    static
    {
        INSTANCE = new EmptyAction();
    }

    public EmptyAction()
    {
        super( 0 );
    }

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
