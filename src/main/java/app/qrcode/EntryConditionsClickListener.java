/*
 * Keeps the fragment's enter button enabled exactly when the entry-conditions box is checked,
 * checking again on each click. A CheckBox toggles before it calls its click listener, so the
 * button follows the new state.
 */
package app.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class EntryConditionsClickListener implements View.OnClickListener
{
	public final QrCodeFragment fragment;
	public final CheckBox checkBox;

	public EntryConditionsClickListener(final QrCodeFragment fragment, final CheckBox checkBox)
	{
		this.fragment = fragment;
		this.checkBox = checkBox;
	}

	public final void onClick(final View view)
	{
		final QrCodeFragment fragment = this.fragment;
		final CheckBox checkBox = this.checkBox;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(checkBox, "$entryConditionsCheckBox");
		final View root = fragment.getView();
		Button button;
		// If the fragment has no view yet, or no enterButton is found, the click changes nothing.
		if (root != null) {
			button = (Button)root.findViewById(R.id.enterButton);
		}
		else {
			button = null;
		}
		if (button != null) {
			button.setEnabled(checkBox.isChecked());
		}
	}
}
