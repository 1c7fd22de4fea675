/*
 * Kotlin zero-argument callback bound to a NorvaVelTab. Each call constructs an ObmevelFragment
 * for that tab, keeps no reference to it, and returns Unit.
 */
package norvavel;

import app.obmevel.ObmevelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function. Each invoke creates a new ObmevelFragment.
 */
public final class GamesCallback extends Lambda<Unit> implements Function0<Unit> {

    public final NorvaVelTab owner;

    public GamesCallback(NorvaVelTab owner) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        new ObmevelFragment(owner);
        return Unit.INSTANCE;
    }
}
