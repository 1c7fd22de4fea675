package app.keytype;

import android.util.Log;

import bluetooth.BluetoothController;
import bluetooth.GenerateKeyCallback;

import kotlin.collections.ArraysKt;

import com.google.android.gms.internal.ads.gk;

import app.connection.AppState;
import app.connection.StatusCallbackAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import device.gator.Frame;
import app.keytypes.KeyType;

import kotlin.Unit;

import kotlin.text.Charsets;

/**
 * Builds and sends the generate-key request for one key type.
 */
public final class GenerateKeyAction extends Lambda implements Function0 {
    public final KeyType keyType;
    public final KeyTypeFragment owner;
    public final int requestCode;

    public GenerateKeyAction(KeyType keyType, int requestCode, KeyTypeFragment owner) {
        super(0);
        this.keyType = keyType;
        this.requestCode = requestCode;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke() {
        KeyType keyType = this.keyType;
        byte keyTypeValue = keyType.typeCode;
        java.lang.String keyTypeName = keyType.freqMark;
        Intrinsics.checkNotNullExpressionValue(keyTypeName, "key_type.freqMark");
        final KeyResultCallback resultCallback = new KeyResultCallback(keyType, owner);
        // Name bytes use the Charsets.c encoding; the device must read the same encoding.
        byte[] keyTypeNameBytes = keyTypeName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(keyTypeNameBytes, "this as java.lang.String).getBytes(charset)");
        // Request layout: type byte, zero-terminated name, flag byte 1, encoded request code, encoded 0.
        byte[] encodedKeyTypeName = ArraysKt.plus(keyTypeNameBytes, new byte[]{0});
        byte[] payload = new byte[]{keyTypeValue};
        byte[] dataFrame = ArraysKt.plus(payload, encodedKeyTypeName);
        dataFrame = ArraysKt.plus(dataFrame, new byte[]{1});
        dataFrame = ArraysKt.plus(dataFrame, gk.C(requestCode));
        dataFrame = ArraysKt.plus(dataFrame, gk.C(0));
        BluetoothController controllerInstance = AppState.connection;
        // With no controller, or one not ready, nothing is sent and the callback never fires.
        if (controllerInstance != null) {
            final java.lang.String requestData = BluetoothController.toHexString(dataFrame);
            final StatusCallbackAdapter notifyFunction = new StatusCallbackAdapter(resultCallback);
            if (controllerInstance.checkReady(notifyFunction)) {
                // Command 21 is used both for the frame and for sendFrame; both must match.
                final Frame frame = BluetoothController.buildFrame(controllerInstance, 21, requestData, null, 4);
                java.lang.StringBuilder sb2 = new java.lang.StringBuilder("generateKey: frame: ");
                sb2.append(frame.text);
                Log.i(controllerInstance.logTag, sb2.toString());
                // GenerateKeyCallback routes the device reply to notifyFunction, which forwards it
                // to the result callback.
                controllerInstance.sendFrame(frame, 21, new GenerateKeyCallback(controllerInstance, notifyFunction));
            }
        }
        return Unit.INSTANCE;
    }
}
