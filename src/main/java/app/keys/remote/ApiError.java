/*
 * Carries an error from the remote API as either a numeric code plus a kind, or a free-text
 * message, and turns it into display text. ResponseCallback and the parsers in this package create
 * it. buildMessage joins the text for errorCode with a newline, then adds either the message or a
 * localized detail string chosen by errorType.
 */
package app.keys.remote;

import androidx.fragment.app.x0;

import app.errors.ErrorTextProvider;
import u.ErrorKindMapper;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiError {
    public final int errorCode;
    public final int errorType;
    /**
     * Empty for code-based errors; buildMessage treats an empty message as the signal to look up
     * detail text from errorType instead.
     */
    public String message;

    public ApiError(int errorCode, int errorType) {
        x0.f(errorCode, "errorCode");
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.message = "";
    }

    /**
     * Message-based errors always use errorCode 1 and errorType 0, so only the text for code 1 and
     * the message are shown.
     */
    public ApiError(String message) {
        this(1, 0);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String buildMessage() {
        String detail = "";
        StringBuilder sb = new StringBuilder();
        if (Intrinsics.areEqual(this.message, "")) {
            sb.append(ErrorTextProvider.getErrorText(this.errorCode));
            sb.append("\n");
            // Type 0 skips the lookup and leaves detail empty, so the result ends in a bare
            // newline; for example ApiError(1, 0) with no message yields the code-1 text followed
            // by "\n".
            if (this.errorType != 0) {
                switch (ErrorKindMapper.ordinal(this.errorType)) {
                    case 0:
                        break;
                    case 1:
                        detail = MainNavigationController.Companion.getAppContext().getString(R.string.error_data_network);
                        break;
                    case 2:
                        detail = MainNavigationController.Companion.getAppContext().getString(R.string.transaction_key_expired);
                        break;
                    case 3:
                        detail = MainNavigationController.Companion.getAppContext().getString(R.string.error_internal);
                        break;
                    case 4:
                        detail = MainNavigationController.Companion.getAppContext().getString(R.string.has_keys_but_no_subscription);
                        break;
                    case 5:
                        detail = MainNavigationController.Companion.getAppContext().getString(R.string.error_decrypt);
                        break;
                    case 6:
                        detail = MainNavigationController.Companion.getAppContext().getString(R.string.error_encrypt);
                        break;
                    case 7:
                        detail = MainNavigationController.Companion.getAppContext().getString(R.string.user_not_found);
                        break;
                    // An ordinal outside 0 to 7 throws rather than returning partial text.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            sb.append(detail);
        } else {
            sb.append(ErrorTextProvider.getErrorText(this.errorCode));
            sb.append("\n");
            sb.append(this.message);
        }
        return sb.toString();
    }
}
