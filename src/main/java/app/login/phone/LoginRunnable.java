package app.login.phone;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFragment2;

/**
 * LoginResultHandler posts this on the main looper, so the constructor call below runs on the UI
 * thread.
 */
public final class LoginRunnable implements Runnable {
    public final PhoneNumberFragment fragment;
    public final String uid;
    public final String loginDecrypted;

    public LoginRunnable(PhoneNumberFragment phoneNumberFragment, String uid, String loginDecrypted) {
        this.fragment = phoneNumberFragment;
        this.uid = uid;
        this.loginDecrypted = loginDecrypted;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PhoneNumberFragment phoneNumberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(phoneNumberFragment, "this$0");
        String uid = this.uid;
        Intrinsics.checkNotNullParameter(uid, "$uid");
        String loginDecrypted = this.loginDecrypted;
        Intrinsics.checkNotNullParameter(loginDecrypted, "$loginDecrypted");
        // LoginResultHandler's dismiss runs on the network thread, before the overlay's own adding
        // when the answer is quick: it is dismissed here again, on the main thread, after that.
        MainNavigationController.progressDialog.dismiss();
        // The new instance is not kept, so this step's effect comes from its constructor alone.
        new SettingsFragment2(phoneNumberFragment, uid, loginDecrypted);
    }
}
