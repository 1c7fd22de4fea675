package app.keyrecovery;

import ab.Unit;

import jb.Function0;

import kb.Lambda;

/**
 * Function0 that does nothing, shared through INSTANCE.
 */
public final class EmptyAction extends Lambda implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
