package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.gator.RemoveSelfClickListener;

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
                new RemoveSelfClickListener(5, this));

        return root;
    }

    /**
     * Adds this fragment on top of app_container through the navigation companion's fragment
     * manager, with no back stack entry.
     */
    public final void showInContainer() {
        FragmentManager manager = MainNavigationController.Companion
                .getNavigationCompanion()
                .getSupportFragmentManager();
        BackStackRecord trans =
                new BackStackRecord(manager);
        trans.c();
        trans.doAddOp(R.id.app_container, this, null, 1);
        trans.f();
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
                BackStackRecord trans =
                        new BackStackRecord(manager);
                trans.c();
                trans.l(this);
                trans.f();
            }
        }
    }
}
