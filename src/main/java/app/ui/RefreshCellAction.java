/*
 * Zero-argument Kotlin function whose invoke only closes the given SelectCellFragment and returns
 * Unit; StatusHandler hands it to ControlButtonsFragment for the first set of key type codes.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshCellAction extends Lambda<Unit> implements Function0<Unit> {

    public final SelectCellFragment fragment;

    public RefreshCellAction(SelectCellFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {

        fragment.removeSelf();
        return Unit.INSTANCE;
    }
}
