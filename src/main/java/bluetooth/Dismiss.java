/*
 * A no-op action; ConnectPrompt and KeyLimitGuard pass its shared instance to
 * ConfirmDialogFragment.
 */
package bluetooth;

import kotlin.Unit;
public final class Dismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final Dismiss instance = new Dismiss();

    public Dismiss() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
