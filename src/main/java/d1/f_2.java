package d1;

/**
 * The gator's authentication key from its password and challenge. The first commit only calls this
 * (BluetoothController, PasswordClickListener) and does not hold the rule, so the rule here is the
 * project's own, shared by the app and the gator stand-in (device.gator.GatorDeviceStandIn); it is
 * not the product's. The key is the 16-byte block [password length, password bytes, zero padding]
 * masked with a keystream drawn from the two challenge bytes. The stand-in masks its own password
 * with the challenge it sent and compares; a new password travels masked with the fixed challenge
 * AA 55, and the stand-in unmasks it with the same stream. A password takes 1 to 15 bytes; any
 * other length gives an empty key.
 */
public final class f_2 {

    public static byte[] m(int passwordLength, byte[] challenge, byte[] password) {
        if (passwordLength < 1 || passwordLength > 15 || password.length < passwordLength) {
            return new byte[0];
        }
        byte[] key = new byte[16];
        key[0] = (byte) passwordLength;
        System.arraycopy(password, 0, key, 1, passwordLength);
        int state = ((challenge[0] & 255) << 8) | (challenge[1] & 255);
        for (int i = 0; i < 16; i++) {
            state = (state * 75 + 74) % 65537;
            key[i] ^= (byte) (state ^ (state >> 8));
        }
        return key;
    }
}
