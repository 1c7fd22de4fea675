package app.main;

import ab.Unit;

import app.connection.AppState;

import jb.Function0;

import kb.Lambda;

/**
 * Sets AppState.connectionEnabled. The shared INSTANCE carries no state.
 */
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
        AppState.connectionEnabled = true;
        return Unit.INSTANCE;
    }
}
