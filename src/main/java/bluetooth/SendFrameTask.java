/*
 * Coroutine body that sends one frame to the device and delivers one byte array to a callback: the
 * real reply, a timeout marker or a write-failure marker. The controller acts as a single-request
 * lock. Its sequence field is 1 when idle and holds the request's state while busy; every normal
 * exit resets it to 1, and the catch block does the same on an exception. controller.responses is
 * indexed by ErrorKindMapper.ordinal(state), and the task polls that slot for the reply.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.fragment.app.x0;

import device.gator.Frame;
import u.ErrorKindMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
        c = "com.dravador.gator_gate.utilities.BluetoothController$characteristicNotificationWait$1",
        f = "BluetoothController.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SendFrameTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Frame frame;
    public final Function1<byte[], Unit> callback;
    // Request code: it is stored in controller.sequence while this request holds the controller,
    // and it selects the response slot.
    public final int state;
    public final BluetoothController controller;

    public SendFrameTask(BluetoothController controller, int state, Frame frame, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.state = state;
        this.frame = frame;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        boolean claimed = false;
        try {
            kotlin.ResultKt.throwOnFailure(value);
            BluetoothController controller;
            // wait until no other request is in progress, then claim the controller
            do {
                controller = this.controller;
            } while (!claim(controller, this.state));
            claimed = true;
            int state = this.state;
            x0.f(state, "<set-?>");
            controller.sequence = state;
            int index = ErrorKindMapper.ordinal(state);
            List responses = controller.responses;
            // The slot is emptied before writing so that an older reply for the same state cannot
            // be taken for this one.
            responses.set(index, null);
            byte[] data = this.frame.data;
            int code;
            // The write needs a GATT handle, the controller's characteristic and a
            // writeCharacteristic on the last connection. If any is missing, or setValue or
            // writeCharacteristic returns false, code becomes 19 and the failure branch runs.
            if (controller.getGatt() != null && controller.getCharacteristic() != null) {
                ArrayList connections = controller.gattConnections;
                if ((connections.size() > 0 ? ((GattConnection) connections.get(connections.size() - 1)).writeCharacteristic : null) != null) {
                    BluetoothGattCharacteristic characteristic = controller.getCharacteristic();
                    Intrinsics.checkNotNull(characteristic);
                    if (characteristic.setValue(data)) {
                        BluetoothGatt gatt = controller.getGatt();
                        Intrinsics.checkNotNull(gatt);
                        if (gatt.writeCharacteristic(controller.getCharacteristic())) {
                            code = 1;
                        } else {
                            code = 19;
                        }
                    } else {
                        code = 19;
                    }
                } else {
                    code = 19;
                }
            } else {
                code = 19;
            }
            Function1<byte[], Unit> callback = this.callback;
            if (code == 1) {
                // State 16 waits for no reply: the controller is released at once and the callback
                // is never called.
                if (state == 16) {
                    controller.sequence = 1;
                    return Unit.INSTANCE;
                }
                // With retries starting at 40, the slot is checked 41 times with a 100 ms sleep
                // after each check, so the timeout fires after about 4.1 s.
                int retries = 40;
                while (true) {
                    if (responses.get(ErrorKindMapper.ordinal(state)) != null) {
                        controller.sequence = 1;
                        if (responses.get(ErrorKindMapper.ordinal(state)) != null) {
                            Object response = responses.get(ErrorKindMapper.ordinal(state));
                            Intrinsics.checkNotNull(response);
                            ((Function1) callback).invoke(response);
                        }
                        return Unit.INSTANCE;
                    }
                    Thread.sleep(100L);
                    int remaining = retries - 1;
                    if (retries == 0) {
                        // no response arrived in time
                        byte[] timeout = {4, 0, (byte) ErrorKindMapper.ordinal(state), (byte) 3};
                        controller.sequence = 1;
                        callback.invoke(timeout);
                        break;
                    }
                    retries = remaining;
                }
            } else {
                // the frame could not be written
                byte[] failure = {4, 0, (byte) ErrorKindMapper.ordinal(state), (byte) 16};
                controller.sequence = 1;
                callback.invoke(failure);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Releases the controller if this request still holds it.
            if (claimed) {
                synchronized (this.controller) {
                    if (this.controller.sequence == this.state) {
                        this.controller.sequence = 1;
                    }
                }
            }
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the fields into a fresh task bound to the new continuation; invoke builds one
        // this way and runs its invokeSuspend directly.
        return (Continuation<Unit>) (Continuation) new SendFrameTask(this.controller, this.state, this.frame, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendFrameTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Takes the controller for the given state only if it is idle.
    private static boolean claim(BluetoothController controller, int state) {
        synchronized (controller) {
            if (controller.sequence != 1) {
                return false;
            }
            controller.sequence = state;
            return true;
        }
    }

    // Throws the given Throwable unchanged. The unchecked generic cast lets checked exceptions
    // through without wrapping, and the return type lets callers write throw.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
