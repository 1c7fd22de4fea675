/*
 * Screen for entering and confirming a new password, opened from settings. onCreateView inflates
 * the layout and wires the back button to ActionClickListener action 0 and the submit button to
 * PasswordClickListener action 0. It also stores the two EditText fields that the submit handler
 * later reads. Each field gets a focus listener that swaps its border drawable. showError is the
 * common path for both validation and device errors; it builds a confirm dialog whose dismiss
 * callback does nothing.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.alert.ConfirmDialogFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.settings.SettingsFragment;

public final class ChangePasswordFragment extends BaseFragment {
    public static final int DEFAULT_CODE;
    /**
     * Null until onCreateView runs; PasswordClickListener throws if it reads the field before
     * then.
     */
    public EditText newPasswordEdit;
    public EditText retypePasswordEdit;

    static {
        DEFAULT_CODE = 0;
    }

    public ChangePasswordFragment(SettingsFragment settingsFragment) {
        super(settingsFragment);
        Intrinsics.checkNotNullParameter(settingsFragment, "callFrom");
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned view is the inflated layout itself, which the
        // fragment framework attaches to the container.
        View inflate = layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.backButton)");
        findViewById.setOnClickListener(new ActionClickListener(this, 0));
        View findViewById2 = inflate.findViewById(R.id.changePasswordButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.changePasswordButton)");
        findViewById2.setOnClickListener(new PasswordClickListener(this, 0));
        View findViewById3 = inflate.findViewById(R.id.passwordEditText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "root.findViewById(R.id.passwordEditText)");
        EditText editText = (EditText) findViewById3;
        this.newPasswordEdit = editText;
        // Both fields post a border change to the main looper on focus: blue when focused, gray
        // otherwise.
        editText.setOnFocusChangeListener(new PasswordFocusListener());
        View findViewById4 = inflate.findViewById(R.id.retypePasswordEditText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "root.findViewById(R.id.retypePasswordEditText)");
        EditText editText2 = (EditText) findViewById4;
        this.retypePasswordEdit = editText2;
        editText2.setOnFocusChangeListener(new RetypePasswordFocusListener());
        return inflate;
    }

    public final void showError(String str) {
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        String s = getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.error)");
        // Builds the dialog with this fragment as host, the caller's message, the localized error
        // label and the no-op ErrorDismissCallback.
        new ConfirmDialogFragment(this, str, s, 1, ErrorDismissCallback.INSTANCE, null, 96);
    }


    /**
     * Stateless Kotlin function value shared through INSTANCE. Invoking it returns Unit and does
     * nothing else, so closing the error dialog leaves the screen as it was.
     */
    public static final class ErrorDismissCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final ErrorDismissCallback INSTANCE = new ErrorDismissCallback();

        public ErrorDismissCallback() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
