/*
 * Do-nothing no-argument callback; its single shared instance is passed as the callback of the
 * error dialog built by ShowErrorRunnable.
 */
package app.gator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
    public static final ClearAction instance = new ClearAction();

    public ClearAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
