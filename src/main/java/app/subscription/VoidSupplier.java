/*
 * Provides a shared zero-argument function that does nothing and returns Unit, for use as a no-op
 * callback.
 */
package app.subscription;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class VoidSupplier extends Lambda implements Function0 {
    public static final VoidSupplier INSTANCE = new VoidSupplier();

    public VoidSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
