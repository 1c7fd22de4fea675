package androidx.emoji2.text;

import app.alert.ConfirmDialogFragment;
import app.qrcode.DismissLambda;
import app.qrcode.QrCodeFragment;
import app.qrcode.QrCodeViewModel;

import com.dravador.gator_gate.R;

/**
 * Main-thread step of the app (R8 placed it in this package); kind 3: the security key image was
 * saved, which the QR code screen reports with a success dialog.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            QrCodeFragment fragment = ((QrCodeViewModel) target).fragment;
            new ConfirmDialogFragment(fragment, fragment.getString(R.string.saved), fragment.getString(R.string.success), 2, DismissLambda.instance, null, 96);
        }
    }
}
