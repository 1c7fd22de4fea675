package app.main;

import ab.Unit;

import jb.Function0;

import kb.Lambda;

/**
 * Function0 that does nothing.
 */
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
