package app.keytype;

import codec.KeyDataParser;

import bluetooth.BluetoothController;

import kotlin.jvm.internal.Intrinsics;

import app.model.KeyData;

import app.keytypes.KeyType;
import device.gator.ResultFrame;

/**
 * Runs on the main thread to decode a raw key reply and build the check screen.
 */
public final class KeyDecodeRunnable implements Runnable {
    public final ResultFrame rawKey;
    public final KeyType keyType;
    public final KeyTypeFragment owner;

    public KeyDecodeRunnable(ResultFrame rawKey, KeyType keyType, KeyTypeFragment owner) {
        this.rawKey = rawKey;
        this.keyType = keyType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        KeyType keyType = this.keyType;
        Intrinsics.checkNotNullParameter(keyType, "$key_type");
        KeyTypeFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // rawKeyBytes is edited below, so the first parse must happen before that.
        byte[] rawKeyBytes = BluetoothController.hexToBytes(rawKey.value);
        KeyData keyData = KeyDataParser.parse(rawKeyBytes);
        // Byte 36 is overwritten with the key code; if it differs from the type code, the altered bytes give the expected key.
        KeyData expectedKey = (rawKeyBytes[36] = keyType.keyCode) != keyType.typeCode ? KeyDataParser.parse(rawKeyBytes) : null;
        // f0 is called before the check fragment is built.
        owner.dismiss();
        CheckGeneratedKeyFragment checkFragment = new CheckGeneratedKeyFragment(keyData, expectedKey, owner.host);
    }
}
