package app.main;

import ab.Unit;

import jb.Function0;

import kb.Lambda;

/**
 * Function0 that does nothing.
 */
public final class NoOpAction extends Lambda implements Function0
{
    public static final NoOpAction INSTANCE;

    static
    {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction()
    {
        super( 0 );
    }

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
