/*
 * Inflates a screen with a back button and three key options (radio, phone number, generate),
 * giving each its own click listener built with index 0 and this fragment. The constructor takes
 * the calling keys fragment and a function, and that function is invoked each time the view is
 * destroyed, after the base class has handled the teardown.
 */
package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.keys.RefreshKeysTask;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeyChoiceFragment extends BaseFragment
{
    /**
     * Invoked without a null check in onDestroyView, so it must be non-null.
     */
    public final Function0<Unit> onDestroyCallback;

    public KeyChoiceFragment(KeysFragment fragment,
                             RefreshKeysTask function)
    {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "callFrom");
        this.onDestroyCallback = function;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_add_key_choice, container, false);
        // Focusable plus the click listener set at the end makes the root consume taps on its
        // empty areas, which are only logged.
        root.setFocusable(true);
        View backButton = root.findViewById(R.id.backButton);
        // Each of these checks throws if the layout lacks the id, so a missing view fails here and
        // not at setOnClickListener.
        Intrinsics.checkNotNullExpressionValue(backButton, "root.findViewById(R.id.backButton)");
        MultiActionClickListener multiListener = new MultiActionClickListener(0, this);
        backButton.setOnClickListener(multiListener);

        View radioKey = root.findViewById(R.id.radioKeyView);
        Intrinsics.checkNotNullExpressionValue(radioKey, "root.findViewById(R.id.radioKeyView)");
        View generateKey = root.findViewById(R.id.generateKeyView);
        Intrinsics.checkNotNullExpressionValue(generateKey, "root.findViewById(R.id.generateKeyView)");
        View phoneNumberKey = root.findViewById(R.id.phoneNumberKeyView);
        Intrinsics.checkNotNullExpressionValue(phoneNumberKey, "root.findViewById(R.id.phoneNumberKeyView)");

        radioKey.setOnClickListener(new DispatchClickListener(0, this));
        phoneNumberKey.setOnClickListener(new FragmentClickListener(0, this));
        generateKey.setOnClickListener(new FragmentActionClickListener(0, this));
        root.setOnClickListener(new ActionClickListener(this, 0));
        return root;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the base class finishes its teardown before the
        // callback runs.
        this.onDestroyCallback.invoke();
    }
}
