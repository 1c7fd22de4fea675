/*
 * Holds the listeners for Bluetooth events, an optional byte-pair callback, and a flag that the
 * firing jobs take before walking the listener list and clear afterwards. notifyListeners launches
 * a job on the main dispatcher that sends an auth state to every listener. The other jobs in this
 * package use lock and the locked field in the same way.
 */
package app.connection;

import bluetooth.AuthState;
import bluetooth.DeviceScanCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class ListenerHub {
    /**
     * Raw list: the jobs cast each element to DeviceScanCallback, so an element of any other type
     * fails with ClassCastException during iteration.
     */
    public final ArrayList listeners;
    public boolean locked;

    /**
     * When set, FiringButtonStateJob sends the state and value bytes here instead of to the
     * listeners.
     */
    public Function2<? super Byte, ? super Byte, Unit> callback;

    public ListenerHub() {
        listeners = new ArrayList();

    }

    public final void notifyListeners(AuthState authState) {
        // Each call creates a new scope on the main dispatcher and returns without waiting; the
        // launched job delivers the state later.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FiringNotifyJob(authState, null));


    }

    /** Spins until the hub is free, then takes it. */
    public final void lock() {
        // There is no matching unlock method; each caller must set locked back to false itself
        // when done.
        while (locked) {
        }
        locked = true;
    }

    @DebugMetadata(c = "com.dravador.gator_gate.workers.ConnectionWorker$firingListener$1", f = "ConnectionWorker.kt", l = {}, m = "invokeSuspend")
    final class FiringNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
        final AuthState state;

        FiringNotifyJob(AuthState authState, Continuation<? super FiringNotifyJob> completion) {
            super(2, (Continuation) completion);
            state = authState;
        }

        public final Object invoke(Object obj, Object obj2) {
            return ((FiringNotifyJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

        }

        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return
                    (Continuation<Unit>) (Continuation) new FiringNotifyJob(state, (Continuation) completion);

        }

        public final Object invokeSuspend(Object obj) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The enclosing hub, reached because the job is an inner class.
            ListenerHub hub = ListenerHub.this;
            hub.lock();
            for (Object obj2 : hub.listeners) {
                ((DeviceScanCallback) obj2).onStateChanged(state);

            }
            hub.locked = false;
            return Unit.INSTANCE;

        }
    }
}
