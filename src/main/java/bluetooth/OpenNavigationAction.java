package bluetooth;

import kotlin.Unit;
import app.ui.prompts.NavigationPrompt;
import com.dravador.gator_gate.ui.main.MainNavigationController;

/**
 * Opens the navigation prompt using the shared navigation controller.
 */
public final class OpenNavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final androidx.fragment.app.o_2 activity;

    public OpenNavigationAction(androidx.fragment.app.o_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object o() {
        MainNavigationController controller = MainNavigationController.NavigationCompanion.getInstance();
        androidx.fragment.app.o_2 activity = this.activity;
        new NavigationPrompt(activity, controller);
        return Unit.INSTANCE;
    }
}
