package app.keyrecovery;

import ab.Unit;

import jb.Function0;

import kb.Lambda;

/**
 * Function0 that does nothing, shared through INSTANCE.
 */
public final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
