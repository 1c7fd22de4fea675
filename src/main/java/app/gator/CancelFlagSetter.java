/*
 * Cancel callback given to the connecting progress dialog: invoking it sets the shared BooleanRef,
 * which ConnectResultHandler checks before acting on a result.
 */
package app.gator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class CancelFlagSetter extends Lambda implements Function0 {
    public final BooleanRef state;

    public CancelFlagSetter(BooleanRef booleanRef) {
        super(0);
        this.state = booleanRef;
    }

    @Override
    public final Object invoke() {
        this.state.element = true;
        return Unit.INSTANCE;
    }
}
