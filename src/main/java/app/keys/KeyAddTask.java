package app.keys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gator.DialogButtonClickListener;
import app.keytypes.KeyTypes;
import app.model.KeyData;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

/**
 * The info screen of a key (the info button of a key row): its name, place, kind and frames.
 */
public final class KeyAddTask extends BaseFragment {
    public static final int DEFAULT_FLAGS = 0;
    public final KeyData key;

    public KeyAddTask(KeysFragment callFrom, KeyData key) {
        super(callFrom);
        this.key = key;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_key_info, container, false);
        root.findViewById(R.id.backButton).setOnClickListener(new DialogButtonClickListener(2, this));
        ((TextView) root.findViewById(R.id.keyNameTextView)).setText(key.getName());
        ((TextView) root.findViewById(R.id.addressKeyTextView)).setText(key.getAddress());
        StringBuilder details = new StringBuilder();
        if (key.isPhone()) {
            details.append(key.getPhoneNumber());
        } else if (!key.getFrames().isEmpty()) {
            details.append(KeyTypes.find(key.getFrames().first().getCode())).append('\n');
            details.append(key.getFrames().size()).append(" x ").append(key.getFrames().first().getCode());
        }
        ((TextView) root.findViewById(R.id.descriptionTextView)).setText(details.toString());
        return root;
    }
}
