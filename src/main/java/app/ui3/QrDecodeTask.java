/*
 * Runnable with two jobs chosen by caseIndex. Case 0 reports a failed request: it builds a message
 * from an ApiError, falling back to a generic string, shows it, and dismisses the loading
 * fragment. Any other value handles scanned QR text for key recovery: the text is Base64-decoded,
 * decrypted with DataCipher, read as UTF-8 JSON and parsed into a SecurityKey. When the key's
 * login equals the recovery view model's phone number, the QR text and public key are stored and
 * authentication starts; otherwise an error update is posted to the main looper.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.crypto.DataCipher;
import app.keyrecovery.KeyRecoveryViewModel;
import app.keys.remote.ApiError;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.cryptor.SecurityKey;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import b6.ServerKeys;

import kotlinx.serialization.json.Json;

public final class QrDecodeTask implements Runnable {
    public final int caseIndex;
    /**
     * The meaning of payload and target depends on caseIndex: the view model and error for case 0,
     * and the QR text and recovery view model otherwise.
     */
    public final Object payload;
    public final Object target;

    public QrDecodeTask(int caseIndex, Object payload, Object target) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                EditKeyViewModel vm = (EditKeyViewModel) this.payload;
                ApiError error = (ApiError) this.target;
                Intrinsics.checkNotNullParameter(vm, "this$0");

                String message = "";
                EditKeyFragment frag = vm.fragment;

                // The message falls back to the generic string when there is no error or when
                // buildMessage returns null.
                if (error == null || (message = error.buildMessage()) == null) {
                    message = frag.getString(R.string.error_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "fragment.getString(R.str…ror_something_went_wrong)");
                }

                frag.showError(message);
                // The loading fragment is dismissed after the error dialog is requested.
                frag.locationHelper.dismiss();
                break;
            // Every caseIndex other than 0 takes the QR path, not just one specific value.
            default:
                String dataFromQRCode = (String) this.payload;
                KeyRecoveryViewModel recoveryViewModel = (KeyRecoveryViewModel) this.target;
                Intrinsics.checkNotNullParameter(dataFromQRCode, "$dataFromQRCode");
                Intrinsics.checkNotNullParameter(recoveryViewModel, "this$0");

                // QR data: Base64 of an encrypted JSON security key
                SecurityKey key;
                try {
                // Flag 0 is Base64.DEFAULT; text that is not valid Base64 throws here and takes
                // the catch path.
                byte[] decoded = Base64.decode(dataFromQRCode, 0);
                Intrinsics.checkNotNullExpressionValue(decoded, "decode(text)");

                // Decryption, UTF-8 decoding and JSON parsing all run inside the try, so a failure
                // at any step leads to the same error update.
                byte[] decrypted = new DataCipher(ServerKeys.RSA_PASSWORD, ServerKeys.RSA_ALIAS).decrypt(decoded);

                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                String decodedJson = new String(decrypted, charset);

                Json parser = Json.Default;

                key = (SecurityKey) parser.decodeFromString(SecurityKey.Companion.serializer(), decodedJson);
                } catch (Exception e) {
                    // Data that is not such a key shows the same error as a key of another login.
                    new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(2, recoveryViewModel));
                    break;
                }
                String loginNumber = recoveryViewModel.phoneNumber;

                if (loginNumber == null) {
                    // An unset phone number throws here, after a successful decode and outside the
                    // try block.
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }

                if (Intrinsics.areEqual(loginNumber, key.getLogin())) {
                    // The raw QR text, not the decoded JSON, is stored, together with the public
                    // key, before authenticate runs.
                    recoveryViewModel.keysData = dataFromQRCode;
                    recoveryViewModel.publicKey = key.getPublic_key();
                    recoveryViewModel.authenticate();
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    Runnable action = new ViewUpdateRunnable(2, recoveryViewModel);
                    handler.post(action);
                }
        }

    }


}
