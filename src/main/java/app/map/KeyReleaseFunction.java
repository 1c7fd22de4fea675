package app.map;

import app.model.KeyData;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Releasing Open on a map marker's key sheet: stops sending the key.
 */
public final class KeyReleaseFunction extends Lambda<Unit> implements Function0<Unit> {
    public KeyReleaseFunction(KeyData key, Object owner) {
        super(0);
    }

    @Override
    public final Unit invoke() {
        MainNavigationController.frameTracker.resetTimer();
        return Unit.INSTANCE;
    }
}
