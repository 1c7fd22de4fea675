/*
 * Builds the subscription-offer screen shown for sending a key. It fills the description from a
 * fixed string resource and wires the back button and the contact text to click listeners. Both
 * listeners receive this fragment.
 */
package app.keys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gator.KeysActionClickListener;
import app.gator.SupportActionClickListener;
import bluetooth.BaseFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

public final class KeyAccessDialog extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    public final int descriptionResId;

    public KeyAccessDialog(KeysFragment fragment) {
        super(fragment);
        // Fixed at construction, so every instance shows the same description text.
        this.descriptionResId = R.string.no_sub_description_send_key;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with attachToRoot false because onCreateView returns the view and the fragment
        // attaches it itself.
        View sendKeyDialog = inflater.inflate(R.layout.fragment_offer_subscription, container, false);
        View titleText = sendKeyDialog.findViewById(R.id.supportDescriptionTextView);
        ((TextView) titleText).setText(getText(this.descriptionResId));
        View backButton = sendKeyDialog.findViewById(R.id.backButton);
        // Kind 3 selects which action the shared listener class performs for this button.
        backButton.setOnClickListener(new KeysActionClickListener(3, this));
        View writeUs = sendKeyDialog.findViewById(R.id.wroteUsTextView);
        writeUs.setOnClickListener(new SupportActionClickListener(3, this));
        return sendKeyDialog;
    }
}
