package app.ui.actions;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.alert.ConfirmDialogFragment;
import app.connection.AppState;
import app.model.KeyData;
import app.qrcode.DismissLambda;
import app.ui.progress.ProgressFragment;
import app.ui3.EditKeyFragment;

import bluetooth.BluetoothController;
import bluetooth.DetectCallback;
import bluetooth.GetDetectedKeyCallback;

import codec.KeyDataParser;

import com.dravador.gator_gate.R;

import device.gator.DeviceStatus;
import device.gator.Frame;
import device.gator.ResultFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Copies a radio remote into a new key over the gator: "detect" (command 6, payload the kind of
 * remote: 1 gate, 2 barrier, 3 TV) makes the gator listen until the remote's button is pressed near
 * it, then "getDetectedKey" (command 7) reads the key it heard. The key opens in the key editor,
 * where it is named and saved. A progress screen shows while the gator listens; cancelling it
 * aborts the detection.
 */
public final class CopyKeyProcess {
    public final CopyStartFragment fragment;
    public final int kind;
    public final ProgressFragment progress;
    public boolean finished;

    public CopyKeyProcess(CopyStartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.progress = new ProgressFragment(fragment, fragment.getString(R.string.copy_waiting), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!finished) {
                    finished = true;
                    AppState.abortFrame();
                }
                return Unit.INSTANCE;
            }
        });
        detect();
    }

    public final void detect() {
        BluetoothController connection = AppState.connection;
        Function2<DeviceStatus, ResultFrame, Unit> onDetected = new Function2<DeviceStatus, ResultFrame, Unit>() {
            @Override
            public Unit invoke(DeviceStatus status, ResultFrame result) {
                if (status == DeviceStatus.Success && result != null && result.result == 1) {
                    getDetectedKey();
                } else {
                    fail(status);
                }
                return Unit.INSTANCE;
            }
        };
        if (connection == null) {
            fail(DeviceStatus.ErrorNotConnecting);
        } else if (connection.checkReady(onDetected)) {
            Frame frame = BluetoothController.buildFrame(connection, 6, BluetoothController.toHexString(new byte[]{(byte) kind}), null, 4);
            Log.i(connection.logTag, "detect: frame: " + frame.text);
            connection.sendFrame(frame, 6, new DetectCallback(connection, onDetected));
        }
    }

    public final void getDetectedKey() {
        BluetoothController connection = AppState.connection;
        Function2<DeviceStatus, ResultFrame, Unit> onKey = new Function2<DeviceStatus, ResultFrame, Unit>() {
            @Override
            public Unit invoke(DeviceStatus status, ResultFrame result) {
                if (status == DeviceStatus.Success && result != null && result.result == 1 && result.value.length() > 0) {
                    final String keyHex = result.value;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            copied(KeyDataParser.parse(BluetoothController.hexToBytes(keyHex)));
                        }
                    });
                } else {
                    fail(status);
                }
                return Unit.INSTANCE;
            }
        };
        if (connection == null) {
            fail(DeviceStatus.ErrorNotConnecting);
        } else if (connection.checkReady(onKey)) {
            Frame frame = BluetoothController.buildFrame(connection, 7, null, null, 4);
            Log.i(connection.logTag, "getDetectedKey: frame: " + frame.text);
            connection.sendFrame(frame, 7, new GetDetectedKeyCallback(connection, onKey));
        }
    }

    /** On the main thread: the copy screens give way to the key editor for the new key. */
    public final void copied(KeyData key) {
        if (finished) {
            return;
        }
        finished = true;
        progress.dismiss();
        fragment.dismiss();
        new EditKeyFragment(fragment.previous, key, null, null);
    }

    public final void fail(final DeviceStatus status) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (finished) {
                    return;
                }
                finished = true;
                progress.dismiss();
                String message = status != null ? status.getMessage() : fragment.getString(R.string.error_something_went_wrong);
                new ConfirmDialogFragment(fragment, message, fragment.getString(R.string.error), 1, DismissLambda.instance, null, 96);
            }
        });
    }
}
