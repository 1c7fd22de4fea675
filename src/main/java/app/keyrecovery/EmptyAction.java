/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE serves
 * wherever a Function0<Unit> callback is required.
 */
package app.keyrecovery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
