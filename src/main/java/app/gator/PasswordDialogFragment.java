package app.gator;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bluetooth.BaseFragment;
import com.dravador.gator_gate.R;

/**
 * Results go out through callbacks only. OK passes the stored password to onPasswordEntered;
 * cancel calls onCancel.
 */
public final class PasswordDialogFragment extends BaseFragment {

    public Button okButton;
    public Button cancelButton;
    public final String deviceName;
    public final jb.l_2<String, ab.l_2> onPasswordEntered;
    public final jb.a_2<ab.l_2> onCancel;
    public String password;
    public EditText passwordEditText;

    public PasswordDialogFragment(androidx.fragment.app.o_2 callFrom, String deviceName,
                                  jb.l_2<? super String, ab.l_2> positiveResponse,
                                  jb.a_2<ab.l_2> cancelResponse) {
        super(callFrom);
        kb.h_2.f(callFrom, "callFrom");
        kb.h_2.f(deviceName, "deviceName");
        this.deviceName = deviceName;
        this.onPasswordEntered = (jb.l_2<String, ab.l_2>) positiveResponse;
        this.onCancel = cancelResponse;
        // Starts as an empty string, so the OK callback never receives null, even if nothing was
        // typed.
        password = "";
    }


    /**
     * Binds all three views before wiring any listener. The type numbers 0 and 0 must stay matched
     * to the listener cases that cast to PasswordDialogFragment.
     */
    @Nullable
    @Override
    public View E(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        kb.h_2.f(inflater, "inflater");
        View  root = inflater.inflate( R.layout.enter_password_view, container, false);
        View okButton = root.findViewById(R.id.okButton);
        kb.h_2.e(okButton, "root.findViewById(R.id.okButton)");
        this.okButton = (Button) okButton;
        View cancelButton = root.findViewById(R.id.cancelButton);
        kb.h_2.e(cancelButton, "root.findViewById(R.id.cancelButton)");
        this.cancelButton = (Button) cancelButton;
        View editText = root.findViewById(R.id.passwordEditText);
        kb.h_2.e(editText, "root.findViewById(R.id.passwordEditText)");
        this.passwordEditText = (EditText) editText;
        View title = root.findViewById(R.id.enterPasswordForGatorNameTextView);
        kb.h_2.e(title, "root.findViewById(R.id.e…wordForGatorNameTextView)");
        ((TextView) title).setText(s(R.string.enter_password) + " :" + deviceName);
        Button okButtonButton = this.okButton;
        // Each view must be present. A missing one ends in a throw, and no listener after it is
        // attached.
        if (okButtonButton != null) {
            okButtonButton.setOnClickListener(new FragmentClickListener(this,0));
            Button cancelButtonButton = this.cancelButton;
            if (cancelButtonButton != null) {
                cancelButtonButton.setOnClickListener(new DialogButtonClickListener(0, this));
                EditText editText2 = this.passwordEditText;
                if (editText2 != null) {
                    editText2.addTextChangedListener(new PasswordTextWatcher(this));
                    return root;
                }
                kb.h_2.k("enterPasswordEditText");
                throw null;
            }
            kb.h_2.k("cancelButton");
            throw null;
        }
        kb.h_2.k("okButton");
        throw null;
    }

    @Override
    public void K(@NotNull Context context, @NotNull AttributeSet attrs, @Nullable Bundle savedInstanceState) {
        kb.h_2.f(context, "context");
        kb.h_2.f(attrs, "attrs");
        super.K(context, attrs, savedInstanceState);
        EditText text = this.passwordEditText;
        if (text != null) {
            text.requestFocus();
        } else {
            kb.h_2.k("enterPasswordEditText");
            throw null;
        }
    }
}
