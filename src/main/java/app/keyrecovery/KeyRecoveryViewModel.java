/*
 * Runs key recovery for the ConnectingScreen it is built with. authenticate sends the phone
 * number, uid and public key to RemoteApi.confirmAuth. AuthCallback then decrypts keysData with
 * DataCipher, parses it as a SecurityKey, decrypts the token text with decryptKeys and passes the
 * result to RemoteApi.refreshTokens, whose answer SaveKeysCallback stores. phoneNumber, uid,
 * publicKey and keysData must be set before authenticate, and results and errors handled here
 * reach the UI through runnables posted to the main looper. startQrScan and handleScanResult form
 * a separate path that launches the scanner and hands its text on.
 */
package app.keyrecovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import b6.ServerKeys;

import bc.StringKeys;

import app.crypto.DataCipher;
import app.screens.ResultRunnable;
import app.ui.actions.UiRunnable;
import app.ui.progress.ProgressFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import kotlinx.serialization.json.Json;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import com.dravador.gator_gate.cryptor.SecurityKey;
import com.google.android.gms.internal.ads.gk;
import kotlin.collections.CollectionsKt;
import com.journeyapps.barcodescanner.CaptureActivity;



import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.keys.remote.ApiError;
import app.keys.remote.RemoteApi;
import app.rental.model.Auth;
import app.rental.model.Token;
import app.ui3.QrDecodeTask;

public final class KeyRecoveryViewModel extends ViewModel {
    public final ConnectingScreen fragment;
    /**
     * Kotlin reflection gives the simple class name, which SaveKeysCallback uses as the prefix of
     * its log tag.
     */
    public final String logTag = Reflection.getOrCreateKotlinClass(KeyRecoveryViewModel.class).getSimpleName();
    public final int scanRequestCode = 103;
    public final int retryRequestCode = 104;

    /**
     * May be null; the result runnables dismiss it, when present, once a request has finished.
     */
    public ProgressFragment loadingDialog;

    /**
     * These four fields start null; reading one that is still unset throws
     * UninitializedPropertyAccessException naming it, and the surrounding catch turns that into an
     * error runnable.
     */
    public String phoneNumber;
    public String uid;
    /**
     * Base64 text, decoded with Android's DEFAULT flags, of data that DataCipher decrypts into the
     * JSON of a SecurityKey.
     */
    public String keysData;
    public String publicKey;

    /**
     * Read by UiUpdateRunnable type 0: true clears the whole screen stack after recovery, while
     * false removes only this screen.
     */
    public boolean returnToStart = true;

    /**
     * Handles the confirmAuth answer: with an Auth it chains on to refreshTokens, and with null it
     * posts a type-0 ResultRunnable that closes the dialog and shows the error.
     */
    public static final class AuthCallback extends Lambda<Unit> implements Function2<Auth, ApiError, Unit> {
        final KeyRecoveryViewModel viewModel;

        AuthCallback(KeyRecoveryViewModel viewModel) {
            super(2);
            this.viewModel = viewModel;
        }

        @Override
        public Unit invoke(Auth auth, ApiError apiError) {
            Auth response = auth;
            ApiError error = apiError;
            if (response != null) {
                String str = response.uid;
                String str1 = response.login;
                Token userToken = response.token;
                try {
                    String keysData = this.viewModel.keysData;
                    if (keysData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keysData");
                        throw null;
                    }
                    byte[] data = android.util.Base64.decode(keysData,
                            android.util.Base64.DEFAULT);
                    // DataCipher is built from the ServerKeys constants; a failure here or in the
                    // JSON parsing below is caught and posted as a type-3 error.
                    byte[] serverKeyBytes = new DataCipher(ServerKeys.RSA_PASSWORD, ServerKeys.RSA_ALIAS).decrypt(data);
                    String decryptServerObj = new String(serverKeyBytes, StandardCharsets.UTF_8);

                    Json json = Json.Default;

                    // The decrypted text must match the SecurityKey serializer, otherwise
                    // decodeFromString throws and the catch reports it.
                    SecurityKey serverKey = (SecurityKey) json.decodeFromString(SecurityKey.Companion.serializer(), decryptServerObj);

                    String encryptedKey = serverKey.getPrivate_key();

                    // The server key's private_key field and the Auth token together yield the
                    // text sent as the fourth refreshTokens argument.
                    String str4 = KeyRecoveryViewModel.decryptKeys(encryptedKey, userToken);

                    RemoteApi serverApi = RemoteApi.instance;
                    String publicKey = this.viewModel.publicKey;
                    if (publicKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("publicKey");
                        throw null;
                    }
                    // Arguments go in the order login, uid, public key, decrypted text;
                    // SaveKeysCallback receives the answer.
                    RemoteApi.refreshTokens(str1, str, publicKey, str4, new SaveKeysCallback(this.viewModel));
                } catch (Exception e) {
                    Log.d("CreateOrRecoveryKeysViewModel.authConfirm", e.toString());
                    // The unqualified ResultRunnable here is the imported app.screens class, which
                    // takes precedence over the same-named class in this package.
                    new Handler(Looper.getMainLooper()).post(new ResultRunnable(3, this.viewModel, e));
                }
            } else {
                // buildMessage may give null, so a generic text is logged; the runnable receives
                // the ApiError itself, which may be null.
                String errorString = error != null
                            ? error.buildMessage() : null;
                if (errorString == null) {
                    errorString = "error auth";
                }
                Log.d("CreateOrRecoveryKeysViewModel.auth", errorString);
                new Handler(Looper.getMainLooper()).post(new app.keyrecovery.ResultRunnable(0, this.viewModel, error));
            }
            return Unit.INSTANCE;
        }
    }

    public KeyRecoveryViewModel(ConnectingScreen fragment) {
        this.fragment = fragment;
    }

    /**
     * Requires phoneNumber, uid and publicKey to be set, and passes the phone number through gk.o
     * before sending. Exceptions thrown here, including unset fields, are logged and posted as a
     * type-3 app.screens.ResultRunnable, while server answers arrive in AuthCallback.
     */
    public final void authenticate() {
        try {
            String phone = this.phoneNumber;
            if (phone == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                throw null;
            }
            String encoded = gk.o(phone);
            RemoteApi serverApi = RemoteApi.instance;
            String uid = this.uid;
            if (uid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uid");
                throw null;
            }
            String publicKey = this.publicKey;
            if (publicKey == null) {
                Intrinsics.throwUninitializedPropertyAccessException("publicKey");
                throw null;
            }
            AuthCallback authCallback = new AuthCallback(this);
            RemoteApi.confirmAuth(encoded, uid, publicKey, authCallback);
        } catch (Exception e) {
            Log.d("CreateOrRecoveryKeysViewModel.auth", e.toString());
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(3, this, e));
        }
    }

    /**
     * Builds the ZXing scan intent by hand and starts it from the fragment's activity, so the
     * fragment must be attached. Scanning is limited to QR codes, with a prompt, camera id 0,
     * locked orientation and no beep; the result goes to that activity's onActivityResult under
     * IntentIntegrator.REQUEST_CODE.
     */
    public final void startQrScan() {
        IntentIntegrator integrator1 = new IntentIntegrator(this.fragment.getActivity());
        HashMap<String, Object> capturePromptSettings = new HashMap<>();
        capturePromptSettings.put("PROMPT_MESSAGE", "QR Code Scanner");
        capturePromptSettings.put("SCAN_CAMERA_ID", 0);
        capturePromptSettings.put("SCAN_ORIENTATION_LOCKED", true);
        capturePromptSettings.put("BEEP_ENABLED", false);

        Class captureActivityClass = CaptureActivity.class;
        integrator1.setCaptureActivity(captureActivityClass);
        Collection collection = (Collection) CollectionsKt.listOf("QR_CODE");
        integrator1.setDesiredBarcodeFormats(collection);
        if (integrator1.getCaptureActivity() == null) {
            integrator1.setCaptureActivity(captureActivityClass);
        }

        Intent intentScan = new Intent(this.fragment.getActivity(), integrator1.getCaptureActivity());
        intentScan.setAction("com.google.zxing.client.android.SCAN");
        Collection<String> targetFormats1 = collection;
        // Formats are joined with commas, so listOf("QR_CODE") gives "QR_CODE" and adding EAN_13
        // would give "QR_CODE,EAN_13".
        if (targetFormats1 != null) {
            StringBuilder joinedByComma = new StringBuilder();
            for (String format : targetFormats1) {
                if (joinedByComma.length() > 0) {
                    joinedByComma.append(',');
                }
                joinedByComma.append(format);
            }
            intentScan.putExtra("SCAN_FORMATS", joinedByComma.toString());
        }
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, and 524288 is 0x80000, the value of
        // Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        intentScan.addFlags(67108864);
        intentScan.addFlags(524288);
        // Copy every extra setting into the intent with the matching putExtra overload
        for (Map.Entry<String, Object> entry1 : capturePromptSettings.entrySet()) {
            String key = entry1.getKey();
            Object value = entry1.getValue();
            // Of the current settings, SCAN_CAMERA_ID takes the int branch, the two flags take the
            // boolean branch, and the String PROMPT_MESSAGE falls through to the final toString
            // branch.
            if (value instanceof Integer) {
                intentScan.putExtra(key, ((Integer)value).intValue());
            } else {
                if (value instanceof Long) {
                    intentScan.putExtra(key, ((Long)value).longValue());
                } else {
                    if (value instanceof Boolean) {
                        intentScan.putExtra(key, ((Boolean)value).booleanValue());
                    } else {
                        if (value instanceof Double) {
                            intentScan.putExtra(key, ((Double)value).doubleValue());
                        } else {
                            if (value instanceof Float) {
                                intentScan.putExtra(key, ((Float)value).floatValue());
                            } else {
                                if (value instanceof Bundle) {
                                    intentScan.putExtra(key, (Bundle) value);
                                } else {
                                    if (value instanceof int[]) {
                                        intentScan.putExtra(key, (int[]) value);
                                    } else {
                                        if (value instanceof long[]) {
                                            intentScan.putExtra(key, (long[]) value);
                                        } else {
                                            if (value instanceof boolean[]) {
                                                intentScan.putExtra(key, (boolean[]) value);
                                            } else {
                                                if (value instanceof double[]) {
                                                    intentScan.putExtra(key, (double[]) value);
                                                } else {
                                                    if (value instanceof float[]) {
                                                        intentScan.putExtra(key, (float[]) value);
                                                    } else {
                                                        if (value instanceof String[]) {
                                                            intentScan.putExtra(key, (String[]) value);
                                                        } else
                                                            intentScan.putExtra(key, value.toString());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Activity activity = this.fragment.getActivity();
        int requestCode = IntentIntegrator.REQUEST_CODE;
        activity.startActivityForResult(intentScan, requestCode);
    }

    // AES-CBC decryption of the token text with a key derived from the given key and the session key
    public static String decryptKeys(String data, Token token) throws Exception {

        // deriveKey must return Base64 text of a 16, 24 or 32 byte key, the sizes AESEngine
        // accepts; any other length makes init throw.
        String encKey = StringKeys.deriveKey(data, token.sessionKey);

        // The IV must decode to exactly 16 bytes, the AES block size, or CBCBlockCipher.init
        // rejects it; the java.util basic decoder also throws on any character outside the Base64
        // alphabet, line breaks included.
        byte[] bs = Base64.getDecoder().decode(token.iv);

        byte[] bs2 = Base64.getDecoder().decode(token.text);

        byte[] bs3 = Base64.getDecoder().decode(encKey);
        KeyParameter keyParameter = new KeyParameter(bs3);
        ParametersWithIV ivParameters = new ParametersWithIV(keyParameter, bs);

        AESEngine engine = new AESEngine();

        CBCBlockCipher cbcCipher = new CBCBlockCipher(engine);

        PKCS7Padding padding = new PKCS7Padding();

        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(cbcCipher, padding);
        cipher.reset();

        cipher.init(false, ivParameters);

        // getOutputSize gives an upper bound that still counts the padding bytes, which is why the
        // buffer is trimmed afterwards.
        byte[] bufDecryptDart = new byte[cipher.getOutputSize(bs2.length)];

        // For 32 ciphertext bytes holding 20 plaintext bytes, processBytes writes 16 and holds the
        // last block back; doFinal decrypts it, strips 12 PKCS7 padding bytes and returns 4, so
        // total is 20.
        int processed = cipher.processBytes(bs2, 0, bs2.length, bufDecryptDart, 0);

        // Throws InvalidCipherTextException when the padding does not check out, as after
        // decrypting with a wrong key, and DataLengthException when the input is not a whole
        // number of blocks.
        int finalLength = cipher.doFinal(bufDecryptDart, processed);

        int total = processed + finalLength;
        byte[] buf = new byte[total];
        System.arraycopy(bufDecryptDart, 0, buf, 0, total);
        // Decoded with the platform default charset rather than with the explicit UTF-8 that
        // AuthCallback uses.
        Charset defaultCharset = Charset.defaultCharset();
        String clientKeyAESPasswd = new String(buf, defaultCharset);
        return clientKeyAESPasswd;
    }

    /**
     * The QR text goes to QrDecodeTask on the main thread; the task runs later, so the catch only
     * covers creating and posting it and falls back to UiRunnable type 3.
     */
    public final void handleScanResult(String contents) {
        try {
            new Handler(Looper.getMainLooper()).post(new QrDecodeTask(1, contents, this));
        } catch (Exception e) {

            new Handler(Looper.getMainLooper()).post(new UiRunnable(3, this));
        }
    }
}
