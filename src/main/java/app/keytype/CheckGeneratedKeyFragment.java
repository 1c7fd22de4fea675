package app.keytype;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import bluetooth.BaseFragment;

import app.clicks.FragmentClickListener;
import app.clicks.MultiActionClickListener;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.connection.KeyManager;

import kotlin.jvm.internal.Intrinsics;

import app.model.KeyData;

/**
 * Screen for testing a generated key against the device, with an optional expected key sent in its
 * place.
 */
public final class CheckGeneratedKeyFragment extends BaseFragment {
    public final static int STATE_IDLE = 0;
    public final KeyManager bluetoothController;
    /**
     * Mutable because a device reply can replace it after each press.
     */
    public KeyData generatedKey;
    public final KeyData expectedKey;
    public final Fragment callFrom;

    public CheckGeneratedKeyFragment(KeyData generatedKey, KeyData expectedKey, Fragment callFrom) {
        super(callFrom);
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        this.generatedKey = generatedKey;
        this.expectedKey = expectedKey;
        this.callFrom = callFrom;

        MainNavigationController.Companion.getClass();
        // The key manager is read once at construction, so later changes to the shared one are not
        // seen.
        this.bluetoothController = MainNavigationController.keyManager;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final android.view.View root = inflater.inflate(R.layout.fragment_check_generated, container, false);
        // The root swallows touches so views underneath this fragment get none.
        root.setOnTouchListener(new NoOpTouchListener());

        View backBtn = root.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(backBtn, "root.findViewById(R.id.backButton)");
        // MultiActionClickListener and FragmentClickListener take a selector as their first
        // argument; 1 is used for back and 2 for the bottom button.
        backBtn.setOnClickListener(new MultiActionClickListener(1, this));

        android.view.View keyButton = root.findViewById(R.id.idCheckKey);
        Intrinsics.checkNotNullExpressionValue(keyButton, "root.findViewById(R.id.idCheckKey)");
        ((Button) keyButton).setOnTouchListener(new KeyButtonTouchListener(this));

        View checkCancel = root.findViewById(R.id.bottomButton);
        Intrinsics.checkNotNullExpressionValue(checkCancel, "root.findViewById(R.id.bottomButton)");
        ((Button) checkCancel).setOnClickListener(new FragmentClickListener(2, this));

        return root;
    }
}
