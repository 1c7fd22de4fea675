/*
 * Support screen opened from settings. It inflates the support layout and attaches click listeners
 * to the back button and the wroteUs text view. Both listeners are built with index 1 and this
 * fragment as their target.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravador.gator_gate.R;

import app.gator.KeysActionClickListener;
import app.gator.SupportActionClickListener;
import bluetooth.BaseFragment;
import com.dravador.gator_gate.ui.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SupportFragment extends BaseFragment {
    public static final int defaultState = 0;

    public SupportFragment(SettingsFragment settingsFragment) {
        super(settingsFragment);
        // The settings fragment is handed to BaseFragment as the caller before this null check
        // runs, so a null argument reaches the superclass first.
        Intrinsics.checkNotNullParameter(settingsFragment, "callFrom");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_support, container, false);
        View backButton = root.findViewById(R.id.backButton);
        // The Kotlin intrinsic fails fast if the layout has no backButton, before any listener is
        // attached.
        Intrinsics.checkNotNullExpressionValue(backButton, "root.findViewById(R.id.backButton)");
        backButton.setOnClickListener(new KeysActionClickListener(1, this));

        View wroteUsText = root.findViewById(R.id.wroteUsTextView);
        // The same check guards the wroteUs text view; a missing view stops inflation here instead
        // of failing later on a null listener target.
        Intrinsics.checkNotNullExpressionValue(wroteUsText, "root.findViewById(R.id.wroteUsTextView)");
        wroteUsText.setOnClickListener(new SupportActionClickListener(1, this));
        return root;
    }
}
