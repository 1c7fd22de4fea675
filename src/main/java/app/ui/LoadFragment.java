package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.gator.DialogButtonClickListener;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

public class LoadFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        final View root =
                inflater.inflate(R.layout.fragment_load, container, false);
        //geschluckt:
        root.setFocusable(true);

        //Überlagerung klickbar:
        root.setOnClickListener(
                new DialogButtonClickListener(5, this));

        return root;
    }

    /**
     * Adds this fragment on top of app_container through the navigation companion's fragment
     * manager, with no back stack entry. The add is done at once: a backend answer that removes
     * the overlay from another thread may come before a posted add would have run.
     */
    public final void showInContainer() {
        FragmentManager manager = MainNavigationController.Companion
                .getNavigationCompanion()
                .getSupportFragmentManager();
        manager.beginTransaction().add(R.id.app_container, this).commitNow();
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity, so calling it twice is
     * harmless.
     */
    public final void removeSelf() {
        FragmentActivity activity = getActivity();

        if (null != activity) {
            FragmentManager manager = activity.getSupportFragmentManager();

            if (null != manager) {
                manager.beginTransaction().remove(this).commit();
            }
        }
    }

    /**
     * The names other callers use for showInContainer and removeSelf.
     */
    public final void dismiss() {
        removeSelf();
    }

    public final void show() {
        showInContainer();
    }

    public final void hide() {
        removeSelf();
    }

    public final void showLoading() {
        showInContainer();
    }

    public final void hideLoading() {
        removeSelf();
    }
}
