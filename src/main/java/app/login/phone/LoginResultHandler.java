/*
 * Handles the two-argument callback of a phone login request, where the first argument is the auth
 * result and the second an API error. With no result, it shows the error's message or a generic
 * fallback. With a result that carries an error code, it shows the text SessionStore gives for
 * that code. Otherwise it dismisses the progress dialog, converts the login string and posts a
 * LoginRunnable to the main looper, which carries the flow on to SettingsFragment2.
 */
package app.login.phone;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.SessionStore;
import app.keys.remote.ApiError;
import app.rental.model.AuthFromCall;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.internal.ads.gk;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginResultHandler extends Lambda implements Function2 {
    public final PhoneNumberFragment fragment;

    public LoginResultHandler(PhoneNumberFragment phoneNumberFragment) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2);
        this.fragment = phoneNumberFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object result, Object error) {
        MainNavigationController controller;
        String message;
        // The casts accept null, but an argument of any other type throws ClassCastException.
        AuthFromCall authFromCall = (AuthFromCall) result;
        ApiError apiError = (ApiError) error;
        PhoneNumberFragment phoneNumberFragment = this.fragment;
        if (authFromCall == null) {
            MainNavigationController.NavigationCompanion companion = MainNavigationController.Companion;
            companion.getClass();
            controller = MainNavigationController.Companion.getInstance();
            if (apiError != null) {
                message = apiError.buildMessage();
                // buildMessage can yield null, in which case the generic string is used, just as
                // when no error was given.
                if (message == null) {
                    message = phoneNumberFragment.getString(R.string.error_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_something_went_wrong)");
                }
            } else {
                message = phoneNumberFragment.getString(R.string.error_something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_something_went_wrong)");
            }
            controller.showError(message);
        } else {
            // A non-null error code wins over uid and login, so those fields are only read when
            // the code is absent.
            Integer num = authFromCall.errorCode;
            if (num == null) {
                String uid = authFromCall.uid;
                String login = authFromCall.login;
                phoneNumberFragment.getClass();
                MainNavigationController.Companion.getClass();
                // Dismissed before the conversion, so the dialog is gone whether the conversion
                // succeeds or its failure is shown below.
                MainNavigationController.progressDialog.dismiss();
                try {
                    // The login arrives encoded; the rest of the flow continues on the main thread.
                    String loginDecrypted = gk.k(login);
                    // Only a successful conversion reaches this post; a throwing conversion skips
                    // it and lands in the catch.
                    new Handler(Looper.getMainLooper()).post(new LoginRunnable(phoneNumberFragment, uid, loginDecrypted));
                } catch (Exception e) {
                    Log.d(phoneNumberFragment.getTag(), e.toString());
                    MainNavigationController.Companion.getClass();
                    MainNavigationController errorController = MainNavigationController.Companion.getInstance();
                    Exception exc = e;
                    // An exception without a message gives null here, and toString then supplies
                    // at least the class name.
                    String localizedMessage = exc.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = exc.toString();
                    }
                    errorController.showError(localizedMessage);
                }
            } else {
                MainNavigationController.NavigationCompanion companion = MainNavigationController.Companion;
                companion.getClass();
                controller = MainNavigationController.Companion.getInstance();
                int intValue = num.intValue();
                SessionStore.Companion.getClass();
                // The numeric code is mapped to user-facing text by SessionStore, not by this
                // handler.
                message = SessionStore.getErrorString(intValue);
                controller.showError(message);
            }
        }
        return Unit.INSTANCE;
    }
}
