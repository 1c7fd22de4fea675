/*
 * Coroutine body that passes an integer index to every listener's onStatusChanged while holding
 * the hub. It clears the hub's locked flag on both normal and exceptional exit.
 */
package app.connection;

import bluetooth.DeviceScanCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dravador.gator_gate.workers.ConnectionWorker$firingListener$3", f = "ConnectionWorker.kt", l = {}, m = "invokeSuspend")
public final class FiringCodeJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int index;
    public final ListenerHub hub;

  public FiringCodeJob(ListenerHub listenerHub, int i, Continuation<? super FiringCodeJob> completion) {
        super(2, (Continuation) completion);
        hub = listenerHub;
        index = i;

    }

    public final Object invoke(Object obj, Object obj2) {
        // create copies the job onto the given continuation, keeping the hub and index, and the
        // copy's body runs immediately. The first argument is unused.
        return ((FiringCodeJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

    }

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return
                (Continuation<Unit>) (Continuation) new FiringCodeJob(hub, index, (Continuation) completion);

    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The hub is released even if a listener throws.
        hub.lock();
        try {
        for (Object obj2 : hub.listeners) {
            ((DeviceScanCallback) obj2).onStatusChanged( index);

        }
        } catch (Throwable thrown) {
            hub.locked = false;
            throw thrown;
        }
        // The release comes after the loop; clearing the flag earlier would let another job's lock
        // call proceed while listeners are still being called.
        hub.locked = false;
        return Unit.INSTANCE;
    }
}
