package app.keytype;

import android.util.Log;

import codec.KeyDataParser;

import bluetooth.BluetoothController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.KeyData;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import kotlin.Unit;

/**
 * Logs each status and, on a matching reply, replaces the fragment's generated key with the
 * decoded one.
 */
public final class KeyStatusCallback extends Lambda implements Function2 {
    public final CheckGeneratedKeyFragment fragment;
    public KeyStatusCallback(CheckGeneratedKeyFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        DeviceStatus status = (DeviceStatus) obj;
        ResultFrame notifyResult = (ResultFrame) obj2;
        Intrinsics.checkNotNullParameter(status, "status");
        java.lang.StringBuilder sb2 = new java.lang.StringBuilder("status: ");
        sb2.append(status);
        Log.d("CheckGeneratedKeyFragment", sb2.toString());
        // The key is replaced only when data is present, state is 1 and type is 5; other replies
        // are only logged.
        if ((notifyResult != null ? notifyResult.value : null) != null && notifyResult.result == 1 && notifyResult.command == 5) {
            KeyData keyData = KeyDataParser.parse(BluetoothController.hexToBytes(notifyResult.value));
            final CheckGeneratedKeyFragment fragment = this.fragment;
            fragment.generatedKey = keyData;
        }
        return Unit.INSTANCE;
    }
}
