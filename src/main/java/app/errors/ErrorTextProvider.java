package app.errors;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

/**
 * The headline of an ApiError by its code: 1 any failure, 2 HTTP 403, 3 HTTP 422, 4 a redirect.
 */
public final class ErrorTextProvider {
    public static String getErrorText(int errorCode) {
        int text;
        switch (errorCode) {
            case 2:
                text = R.string.no_access;
                break;
            case 3:
                text = R.string.error_data;
                break;
            case 4:
                text = R.string.error_data_network;
                break;
            default:
                text = R.string.error;
        }
        return MainNavigationController.Companion.getAppContext().getString(text);
    }
}
