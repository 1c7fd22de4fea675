package bc;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.util.PrivateKeyFactory;

/**
 * Key text helpers for the Token envelope {session_key, iv, text}.
 */
public final class StringKeys {

    /**
     * Returns the envelope's AES key text (Base64): the session key (Base64) RSA-decrypted
     * (PKCS#1 v1.5) with the private key (Base64 PKCS#8).
     */
    public static String deriveKey(String privateKey, String sessionKey) {
        try {
            AsymmetricBlockCipher rsa = new PKCS1Encoding(new RSAEngine());
            rsa.init(false, PrivateKeyFactory.createKey(Base64.decode(privateKey, Base64.DEFAULT)));
            byte[] encrypted = Base64.decode(sessionKey, Base64.DEFAULT);
            return new String(rsa.processBlock(encrypted, 0, encrypted.length), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
