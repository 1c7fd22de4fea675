/*
 * Base for app screens that appear as soon as they are constructed. The constructor pushes the new
 * screen onto ScreenStack.screens and adds it to the main activity's app_container with a fade or
 * slide animation. dismiss and removeFromStack undo both steps, and onDestroy hands control back
 * to the previous fragment. ScreenStack reads that list to decide what the back action closes.
 */
package bluetooth;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.internal.ads.ip0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseFragment extends Fragment {
    public final boolean fade;
    /**
     * The fragment underneath this one. Its view is passed to ip0.l with false on creation and
     * with true on destroy, and if it is a BaseFragment its onRestored runs on destroy.
     */
    public final Fragment previous;

    public final Function0<Unit> onShown;
    public final Function0<Unit> onHidden;

    public BaseFragment(Fragment previous, Function0<Unit> onShown, Function0<Unit> onHidden, boolean fade) {
        this.previous = previous;
        this.onShown = onShown;
        this.onHidden = onHidden;
        this.fade = fade;
        if (previous != null) {
            if (previous instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) previous;
            }

            View view = previous.getView();
            if (view != null) {
                ip0.l(view, false);
            }
        }

        // The list entry is added before the transaction is committed, so the list already holds
        // this screen while the fragment is still being added.
        ScreenStack.screens.add(this);
        MainNavigationController.Companion.getClass();
        FragmentManager manager = MainNavigationController.Companion.getInstance().getSupportFragmentManager();
        FragmentTransaction transaction;
        // fade selects the alpha-in animation; otherwise the screen slides in with the down-to-up
        // pair. dismiss uses the matching fade-out or slide pair.
        if (fade) {
            transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.alpha_0_to_1, R.anim.alpha_0_to_1, 0, 0);
        } else {
            transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_down_to_up, R.anim.exit_down_to_up, 0, 0);
        }
        transaction.add(R.id.app_container, this);
        transaction.commit();

    }

    public BaseFragment(Fragment previous) {
        this(previous, null, null, false);
    }

    /**
     * Hook for subclasses, called from the onDestroy of the screen opened on top of this one.
     */
    public void onRestored() {
    }

    /**
     * Removes the list entry first and then animates the fragment out. If there is no activity or
     * fragment manager, only the list entry goes and the fragment stays attached.
     */
    public final void dismiss() {
        FragmentTransaction transaction;
        if (fade) {
            ScreenStack.screens.remove(this);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager == null) {
                return;
            }

            transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.alpha_1_to_0, R.anim.alpha_1_to_0, 0, 0);
        } else {
            ScreenStack.screens.remove(this);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager == null) {
                return;
            }

            transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_down_to_up, R.anim.exit_down_to_up, 0, 0);
        }

        transaction.remove(this);
        transaction.commit();
    }

    /**
     * Same as dismiss but without an animation; ScreenStack uses it to drop screens silently.
     */
    public final void removeFromStack() {
        ScreenStack.screens.remove(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Fragment previous = this.previous;
        if (previous != null) {
            if (previous instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) previous;
                baseFragment.onRestored();
            }

            View view = previous.getView();
            if (view != null) {
                ip0.l(view, true);
            }
        }
    }
}
