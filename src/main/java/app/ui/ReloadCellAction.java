/*
 * Behaves like RefreshCellAction: invoke closes the SelectCellFragment and returns Unit.
 * StatusHandler passes it to ControlButtonsFragment for the second code set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadCellAction extends Lambda<Unit> implements Function0<Unit> {

    public final SelectCellFragment fragment;

    public ReloadCellAction(SelectCellFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {

        fragment.removeSelf();

        return Unit.INSTANCE;
    }
}
