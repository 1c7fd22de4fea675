/*
 * A deferred action that, when invoked, fetches the MainNavigationController instance and uses it
 * to create a DfuFragment for the stored fragment. Construction does nothing; the work repeats
 * each time invoke is called.
 */
package bluetooth;

import kotlin.Unit;
import androidx.fragment.app.Fragment;
import dfu.ui.DfuFragment;
import com.dravador.gator_gate.ui.main.MainNavigationController;

public final class OpenNavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment activity;

    public OpenNavigationAction(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainNavigationController controller = MainNavigationController.NavigationCompanion.getInstance();
        Fragment activity = this.activity;
        new DfuFragment(activity, controller);
        return Unit.INSTANCE;
    }
}
