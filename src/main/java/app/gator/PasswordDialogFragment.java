/*
 * Dialog fragment that asks for a device password. onCreateView inflates the layout and shows the
 * device name in the title. It then wires three listeners: FragmentClickListener code 0 on OK
 * passes the current password to onPasswordEntered and dismisses. DialogButtonClickListener code 0
 * on Cancel calls onCancel and dismisses. PasswordTextWatcher keeps password in step with the text
 * field and enables OK only for non-empty text. The view fields are null until onCreateView runs.
 */
package app.gator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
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

public final class PasswordDialogFragment extends BaseFragment {

    /**
     * Set in onCreateView; PasswordTextWatcher switches its enabled state.
     */
    public Button okButton;
    public Button cancelButton;
    public final String deviceName;
    /**
     * Receives the typed password when OK is pressed.
     */
    public final kotlin.jvm.functions.Function1<String, Unit> onPasswordEntered;
    /**
     * Runs when Cancel is pressed, before the dialog is dismissed.
     */
    public final kotlin.jvm.functions.Function0<Unit> onCancel;
    /**
     * Latest text of the edit field. PasswordTextWatcher writes it on every change, and the OK
     * listener reads it.
     */
    public String password;
    public EditText passwordEditText;

    public PasswordDialogFragment(androidx.fragment.app.Fragment callFrom, String deviceName,
                                  kotlin.jvm.functions.Function1<? super String, Unit> positiveResponse,
                                  kotlin.jvm.functions.Function0<Unit> cancelResponse) {
        super(callFrom);
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.deviceName = deviceName;
        // Narrowing cast: a callback that accepts any supertype of String can take a String.
        this.onPasswordEntered = (kotlin.jvm.functions.Function1<String, Unit>) positiveResponse;
        this.onCancel = cancelResponse;
        password = "";
    }


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View  root = inflater.inflate( R.layout.enter_password_view, container, false);
        View okButton = root.findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(okButton, "root.findViewById(R.id.okButton)");
        this.okButton = (Button) okButton;
        View cancelButton = root.findViewById(R.id.cancelButton);
        Intrinsics.checkNotNullExpressionValue(cancelButton, "root.findViewById(R.id.cancelButton)");
        this.cancelButton = (Button) cancelButton;
        View editText = root.findViewById(R.id.passwordEditText);
        Intrinsics.checkNotNullExpressionValue(editText, "root.findViewById(R.id.passwordEditText)");
        this.passwordEditText = (EditText) editText;
        View title = root.findViewById(R.id.enterPasswordForGatorNameTextView);
        Intrinsics.checkNotNullExpressionValue(title, "root.findViewById(R.id.e…wordForGatorNameTextView)");
        ((TextView) title).setText(getString(R.string.enter_password) + " :" + deviceName);
        Button okButtonButton = this.okButton;
        // Each branch below throws an uninitialized-property error naming the missing view. The
        // fields were just assigned from non-null lookups, so the normal path returns root.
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
                Intrinsics.throwUninitializedPropertyAccessException("enterPasswordEditText");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("okButton");
        throw null;
    }

    @Override
    public void onInflate(@NotNull Context context, @NotNull AttributeSet attrs, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        super.onInflate(context, attrs, savedInstanceState);
        // Needs passwordEditText, which only onCreateView sets. If this callback runs before
        // onCreateView, it throws instead of requesting focus.
        EditText text = this.passwordEditText;
        if (text != null) {
            text.requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("enterPasswordEditText");
            throw null;
        }
    }
}
