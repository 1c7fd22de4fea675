/*
 * Shows the screen that offers to add a gator and wires its three buttons. The back button and the
 * skip button both reach close() through kind-0 listeners, ClickRouter and ActionClickListener
 * respectively. The add button goes to DeviceActionListener with kind 1. The fragment that opened
 * this screen is handed to the base class and also kept in callFrom.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.gator.DeviceActionListener;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class OfferAddGatorFragment extends BaseFragment {
	public static final int MODE = 0;
	/**
	 * The fragment that opened this screen; it must not be null, as checked in the constructor.
	 */
	public final Fragment callFrom;

	public OfferAddGatorFragment(Fragment callFrom2) {
		super(callFrom2);
		Intrinsics.checkNotNullParameter(callFrom2, "callFrom");
		this.callFrom = callFrom2;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View root = layoutInflater.inflate(R.layout.fragment_offer_add_gator, viewGroup, false);
		View childAt = root.findViewById(R.id.backButton);
		Intrinsics.checkNotNullExpressionValue(childAt, "root.findViewById(R.id.backButton)");
		// Both this listener and the skip listener below end in close().
		childAt.setOnClickListener(new ClickRouter(0, this));
		View childAt2 = root.findViewById(R.id.addGator);
		Intrinsics.checkNotNullExpressionValue(childAt2, "root.findViewById(R.id.addGator)");
		childAt2.setOnClickListener(new DeviceActionListener(1, this));
		View childAt3 = root.findViewById(R.id.idScipAddGator);
		Intrinsics.checkNotNullExpressionValue(childAt3, "root.findViewById(R.id.idScipAddGator)");
		childAt3.setOnClickListener(new ActionClickListener(0, this));
		return root;
	}

	/** Closes this screen. */
	public final void close() {
		// dismiss() is inherited; it is not defined in this class.
		dismiss();
	}
}
