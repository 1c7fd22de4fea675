/*
 * Screen for renaming the active device. On creation it inflates its layout, wires the back button
 * to dismiss, and, when AppState reports an active device, fills the old-name field with the name
 * of the first enabled KeysHost in the default Realm. The change button gets a
 * ScreenActionListener with code 3, and the new-name field swaps its border on focus. After a
 * rename request, RenameTask and ShowStatusTask call back into goBack and showError on the main
 * thread.
 */
package app.rename;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.alert.ConfirmDialogFragment;
import app.connection.AppState;
import app.gator.ScreenActionListener;
import app.model.KeysHost;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.settings.SettingsFragment;

import io.realm.Realm;

public final class RenameFragment extends BaseFragment {

    //FIXME: code de 1 success
    public static final int defaultCode = 0;

    /**
     * Set in onCreateView, so it is null until the view has been created.
     */
    public EditText editText;

    /** The code and the leave-screen call under the names ScreenActionListener and RenameTask use. */
    public static final int RENAME_CODE = defaultCode;

    public final void goBack() {
        dismiss();
    }

    public RenameFragment(SettingsFragment callFrom) {
        super(callFrom);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rename, container, false);

        view.findViewById(R.id.backButton).setOnClickListener(v -> dismiss());

        // Without an active device the old-name field keeps the text from its layout.
        if (AppState.hasActiveDevice()) {
            EditText oldNameEditText = view.findViewById(R.id.oldNameText);
            Realm realm = Realm.getDefaultInstance();
            KeysHost activeHost = null;
            // The scan stops at the first enabled host; if none is enabled, activeHost stays null
            // and the field is not changed.
            for (KeysHost host : realm.where(KeysHost.class).findAll()) {
                if (host.isEnabled()) {
                    activeHost = host;
                    break;
                }
            }

            if (activeHost != null) {
                oldNameEditText.setText(getString(R.string.str_old_name) + " " + activeHost.getName());
            }
        }

        view.findViewById(R.id.changePasswordButton).setOnClickListener(new ScreenActionListener(3, this));

        //Get the reference
        editText = view.findViewById(R.id.newNameEditText);

        //Change the style when the cursor is pointing inside the Edit Text
        editText.setOnFocusChangeListener(new FocusBorderListener());

        return view;
    }

    /**
     * Builds the error dialog with this fragment, the message as its body and the localized error
     * title; ErrorDialogAction does nothing when the user confirms.
     */
    public final void showError(String message) {
        new ConfirmDialogFragment(
            this,
            message,
            getString(R.string.error),
            1,
            ErrorDialogAction.INSTANCE,
            null,
            96
        );
    }
}
