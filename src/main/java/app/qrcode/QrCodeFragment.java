/*
 * Screen that shows the stored keypair as a QR code, in one of two layouts fixed at construction.
 * In entry mode the back button is hidden, and an entry-conditions checkbox and a disabled enter
 * button are shown; the button is enabled only while the box is checked. Otherwise those two are
 * hidden and the back button is shown. onCreateView builds the layout. onActivityCreated then
 * creates the QrCodeViewModel, which renders the code and reports failures through showError, and
 * wires the click listeners by looking views up in getView.
 */
package app.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.alert.ConfirmDialogFragment;
import app.clicks.DispatchClickListener;
import app.clicks.FragmentClickListener;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeFragment extends BaseFragment
{
	public static final int DEFAULT_MODE = 0;
	public final boolean isEntryMode;
	/**
	 * Null until onActivityCreated; the view model's constructor does the QR rendering.
	 */
	public QrCodeViewModel viewModel;

	public QrCodeFragment(Fragment callFrom, boolean isEntryMode)
	{
		super(callFrom);
		Intrinsics.checkNotNullParameter(callFrom,"callFrom");
		this.isEntryMode = isEntryMode;
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle)
	{
		Intrinsics.checkNotNullParameter(layoutInflater,"inflater");
		final View inflate = layoutInflater.inflate(com.dravador.gator_gate.R.layout.qr_code_generator_fragment, viewGroup, false);
		final View viewById = inflate.findViewById(com.dravador.gator_gate.R.id.backButton);
		final View view = inflate.findViewById(com.dravador.gator_gate.R.id.enterButton);
		Intrinsics.checkNotNullExpressionValue(view,"root.findViewById(R.id.enterButton)");
		final Button button = (Button)view;
		final View view3 = inflate.findViewById(com.dravador.gator_gate.R.id.entryConditionsTextView);
		Intrinsics.checkNotNullExpressionValue(view3,"root.findViewById(R.id.entryConditionsTextView)");
		final TextView textView = (TextView)view3;
		final View view4 = inflate.findViewById(com.dravador.gator_gate.R.id.entryConditionsCheckBox);
		Intrinsics.checkNotNullExpressionValue(view4,"root.findViewById(R.id.entryConditionsCheckBox)");
		final CheckBox checkBox = (CheckBox)view4;
		if (this.isEntryMode) {
			// Visibility 8 is View.GONE and 0 is View.VISIBLE.
			viewById.setVisibility(8);
			textView.setVisibility(0);
			checkBox.setVisibility(0);
			button.setVisibility(0);
			// Starts disabled; EntryConditionsClickListener or setEntryConditionsChecked enables
			// it once the box is checked.
			button.setEnabled(false);
			button.setOnClickListener((View.OnClickListener)new ActionClickListener());
		}
		else {
			button.setVisibility(8);
			// Outside entry mode the text view stays visible but is given the save_key_conditions
			// text.
			textView.setText(this.getString(R.string.save_key_conditions));
			checkBox.setVisibility(8);
			viewById.setVisibility(0);
			viewById.setOnClickListener((View.OnClickListener)new DispatchClickListener(1, this));
		}
		return inflate;
	}

	/**
	 * Sets the checkbox and the enter button's enabled state to the same value. If the view or the
	 * checkbox is missing, it returns without doing anything and leaves the button unchanged.
	 */
	public final void setEntryConditionsChecked(final boolean checked)
	{
		final QrCodeFragment fragment = this;
		final boolean b = checked;
		CheckBox checkBox = null;
		final View root = fragment.getView();
		if (root != null) {
			checkBox = (CheckBox)root.findViewById(R.id.entryConditionsCheckBox);
		}
		if (checkBox == null) {
			return;
		}
		checkBox.setChecked(b);
		Button button = null;
		final View root2 = fragment.getView();
		if (root2 != null) {
			button = (Button)root2.findViewById(R.id.enterButton);
		}
		if (button == null) {
			return;
		}
		button.setEnabled(b);
	}

	public final void showError(final String s)
	{
		Intrinsics.checkNotNullParameter(s,"error");
		final ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
		final String title = this.getString(R.string.error);
		Intrinsics.checkNotNullExpressionValue(title,"getString(R.string.error)");
		final DismissLambda instance = DismissLambda.instance;
		// The dialog is built with the localized error title and DismissLambda as its callback,
		// and this fragment keeps no reference to it.
		new ConfirmDialogFragment(this, s, title, 1, instance, null, 96);
	}

	@Override
	public final void onActivityCreated(final Bundle bundle)
	{
		super.onActivityCreated(bundle);
		this.viewModel = new QrCodeViewModel(this);
		final View root = this.getView();
		ConstraintLayout constraintLayout;
		if (root != null) {
			constraintLayout = (ConstraintLayout)root.findViewById(R.id.shareButton);
		}
		else {
			constraintLayout = null;
		}
		if (constraintLayout != null) {
			// This is app.clicks.ActionClickListener, not the same-named class in this package
			// that dismisses all screens.
			constraintLayout.setOnClickListener((View.OnClickListener)new app.clicks.ActionClickListener(this, 1));
		}
		final View root2 = this.getView();
		CheckBox checkBox;
		if (root2 != null) {
			checkBox = (CheckBox)root2.findViewById(R.id.entryConditionsCheckBox);
		}
		else {
			checkBox = null;
		}
		if (checkBox != null) {
			checkBox.setOnClickListener((View.OnClickListener)new EntryConditionsClickListener(this, checkBox));
		}
		final View root3 = this.getView();
		TextView textView;
		if (root3 != null) {
			textView = (TextView)root3.findViewById(R.id.entryConditionsTextView);
		}
		else {
			textView = null;
		}
		if (textView != null) {
			textView.setOnClickListener((View.OnClickListener)new FragmentClickListener(3, this));
		}
	}
}
