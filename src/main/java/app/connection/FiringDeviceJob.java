/*
 * Coroutine body that reports a found Bluetooth device to each listener's onDeviceFound while
 * holding the hub for the whole loop. invoke builds a copy bound to the continuation and runs it.
 * The hub's locked flag is cleared on both normal and exceptional exit, so a listener that throws
 * does not block later lock calls.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;

import bluetooth.DeviceScanCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dravador.gator_gate.workers.ConnectionWorker$firingListener$2", f = "ConnectionWorker.kt", l = {}, m = "invokeSuspend")
public final class FiringDeviceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothDevice device;
    public final ListenerHub hub;

    public FiringDeviceJob(ListenerHub listenerHub, BluetoothDevice bluetoothDevice, Continuation<? super FiringDeviceJob> completion) {
        super(2, (Continuation) completion);
        hub = listenerHub;
        device = bluetoothDevice;
    }

        public final Object invoke(Object obj, Object obj2) {
            // The first argument is ignored; only the continuation is carried over to the copy,
            // which keeps the same hub and device.
            return ((FiringDeviceJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

        }

        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return
                    (Continuation<Unit>) (Continuation) new FiringDeviceJob(hub, device, (Continuation) completion);

        }

        public final Object invokeSuspend(Object obj) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The hub stays held while listeners are called, and is released if one throws.
            hub.lock();
            try {

                    for (Object obj2 :  hub.listeners) {
                        ( (DeviceScanCallback) obj2).onDeviceFound(device);

                    }
            } catch (Throwable thrown) {
                // Without this, the exception would leave locked true, and every later lock call
                // would spin without end.
                hub.locked = false;
                throw thrown;
            }
            hub.locked = false;
            return Unit.INSTANCE;
        }
    }
