package app.keytype;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import device.gator.DeviceStatus;
import app.keytypes.KeyType;
import device.gator.ResultFrame;

import kotlin.Unit;

/**
 * Posts decoding to the main looper once the device reports success.
 */
public final class KeyResultCallback extends Lambda implements Function2 {
    public final KeyType keyType;
    public final KeyTypeFragment owner;

    public KeyResultCallback(KeyType keyType, KeyTypeFragment owner) {
        super(2);
        this.keyType = keyType;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object statusParam, java.lang.Object resultParam) {
        DeviceStatus communicationStatus = (DeviceStatus) statusParam;
        ResultFrame nofifyResult = (ResultFrame) resultParam;
        Intrinsics.checkNotNullParameter(communicationStatus, "status");
        // Failed status, a null result or a state other than 1 is dropped without notice.
        if (communicationStatus == DeviceStatus.Success && nofifyResult != null && nofifyResult.result == 1) {
            // The reply may come on a Bluetooth thread; the fragment work must run on the main
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            final KeyDecodeRunnable runnable = new KeyDecodeRunnable(nofifyResult, keyType, owner);
            handler.post(runnable);
        }
        return Unit.INSTANCE;
    }
}
