package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * The cipher for the security-key QR and the fields shared with the server, under ServerKeys. The
 * first commit only names it, so this scheme is the project's own, shared by the app and the backend
 * stand-in (backend.BackendServer), not the product's: AES-256-CBC with PKCS7 padding under the key
 * SHA-256(alias + ":" + password); the random IV leads the output.
 */
public final class DataCipher {
    public final byte[] key;

    public DataCipher(String password, String alias) {
        byte[] secret = (alias + ":" + password).getBytes(StandardCharsets.UTF_8);
        SHA256Digest digest = new SHA256Digest();
        digest.update(secret, 0, secret.length);
        this.key = new byte[32];
        digest.doFinal(this.key, 0);
    }

    public byte[] encrypt(byte[] data) {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] body = aes(true, this.key, iv, data);
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    public byte[] decrypt(byte[] data) {
        return aes(false, this.key, Arrays.copyOf(data, 16), Arrays.copyOfRange(data, 16, data.length));
    }

    /** One AES-CBC/PKCS7 pass; a bad key or padding throws IllegalArgumentException. */
    public static byte[] aes(boolean encrypt, byte[] key, byte[] iv, byte[] data) {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), new PKCS7Padding());
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        try {
            length += cipher.doFinal(out, length);
        } catch (InvalidCipherTextException e) {
            throw new IllegalArgumentException(e);
        }
        return Arrays.copyOf(out, length);
    }
}
