/*
 * A zero-argument action that does nothing and returns Unit, shared through one static instance.
 */
package bluetooth;

import kotlin.Unit;
public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
