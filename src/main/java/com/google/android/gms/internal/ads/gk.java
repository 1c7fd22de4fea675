package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.crypto.DataCipher;
import app.keyrecovery.KeyRecoveryViewModel;
import app.model.TokenRecord;
import app.rental.model.Token;

import b6.ServerKeys;

import bc.StringKeys;

import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.json.JSONObject;

/**
 * The app's crypto, date and small text helpers that R8 merged into this class. Fields for the
 * server go through DataCipher under ServerKeys (o/k); fields for a user are a Token envelope
 * {session_key, iv, text}: an AES-256-CBC text whose key text is RSA-encrypted for the user's
 * public key (n/m), read back with the user's private key from the stored security key (i, l).
 * Failures throw unchecked exceptions; callers catch Exception.
 */
public final class gk {

    /** Decrypts a field the user's own key was used for (Token envelope JSON). */
    public static String i(String text) {
        try {
            return KeyRecoveryViewModel.decryptKeys(securityKey().getString("private_key"), Token.Companion.parse(new JSONObject(text)));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Decrypts a field RSA-encrypted directly (no envelope) for the user's own key. */
    public static String l(String text) {
        try {
            return StringKeys.deriveKey(securityKey().getString("private_key"), text);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Encrypts for the user's own public key. */
    public static String m(String plain) {
        try {
            return n(plain, securityKey().getString("public_key"));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Encrypts for the holder of publicKey (Base64 X.509) as a Token envelope JSON. */
    public static String n(String plain, String publicKey) {
        try {
            SecureRandom random = new SecureRandom();
            byte[] key = new byte[32];
            byte[] iv = new byte[16];
            random.nextBytes(key);
            random.nextBytes(iv);
            AsymmetricBlockCipher rsa = new PKCS1Encoding(new RSAEngine());
            rsa.init(true, PublicKeyFactory.createKey(Base64.decode(publicKey, Base64.DEFAULT)));
            byte[] keyText = Base64.encodeToString(key, Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8);
            JSONObject token = new JSONObject();
            token.put("session_key", Base64.encodeToString(rsa.processBlock(keyText, 0, keyText.length), Base64.NO_WRAP));
            token.put("iv", Base64.encodeToString(iv, Base64.NO_WRAP));
            token.put("text", Base64.encodeToString(DataCipher.aes(true, key, iv, plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
            return token.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Encrypts a field for the server. */
    public static String o(String plain) {
        return Base64.encodeToString(serverCipher().encrypt(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Decrypts a field the server encrypted (login, phone). */
    public static String k(String text) {
        return new String(serverCipher().decrypt(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    /** Server dates. */
    public static Date H(String text) {
        return parse("yyyy-MM-dd HH:mm:ss", text);
    }

    /** A birth date as the profile sends it. */
    public static Date I(String text) {
        return parse("yyyy-MM-dd", text);
    }

    /** An expiration date as sent to the server and shown (dots become slashes on screen). */
    public static String J(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(date);
    }

    /** A date as shown to the user; the profile parses it back with "d MMM yyy". */
    public static String K(Date date) {
        return new SimpleDateFormat("d MMM yyyy", new Locale(Locale.getDefault().getLanguage())).format(date);
    }

    /** An int as 4 bytes, least significant first. */
    public static byte[] C(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** True when every character is printable ASCII, the only text the gator takes. */
    public static boolean L(String text) {
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            if (c < 0x20 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /** Hides the soft keyboard shown for the fragment's view. */
    public static void u(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static DataCipher serverCipher() {
        return new DataCipher(ServerKeys.RSA_PASSWORD, ServerKeys.RSA_ALIAS);
    }

    /** The stored security key (the QR text kept in TokenRecord) as its JSON. */
    static JSONObject securityKey() throws Exception {
        TokenRecord record = Realm.getDefaultInstance().where(TokenRecord.class).findFirst();
        byte[] blob = Base64.decode(record.getKeypair(), Base64.DEFAULT);
        return new JSONObject(new String(serverCipher().decrypt(blob), StandardCharsets.UTF_8));
    }
}
