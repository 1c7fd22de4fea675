/*
 * Coroutine body that delivers a button-state report while holding the hub. If the hub's callback
 * is set, the state and value go only to it. Otherwise the state goes to each listener, and the
 * navigation controller's active button is updated. The checks matchesFlags(state, 7, 1), (7, 2)
 * and (7, 4) select buttons 0, 1 and 2 when none is active. If a button is active and no branch
 * matches, the frame is aborted and the selection is reset to -1. The hub's locked flag is cleared
 * on both normal and exceptional exit.
 */
package app.connection;

import bluetooth.DeviceScanCallback;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dravador.gator_gate.workers.ConnectionWorker$firingButtonState$1", f = "ConnectionWorker.kt", l = {}, m = "invokeSuspend")
public final class FiringButtonStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte state;

    public final byte value;

    public final ListenerHub hub;

    public FiringButtonStateJob(ListenerHub listenerHub, byte b, byte b2, Continuation<? super FiringButtonStateJob> completion) {
        super(2, (Continuation) completion);
        hub = listenerHub;
        state = b;
        value = b2;
    }

    public final Object invoke(Object obj, Object obj2) {
        // create builds a copy bound to the given continuation, and the copy's body runs at once
        // with Unit. The first argument is ignored.
        return ((FiringButtonStateJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

    }

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return
                (Continuation<Unit>) (Continuation) new FiringButtonStateJob(hub, state, value, (Continuation) completion);

    }


    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // The hub is held for the whole body and is released even if anything throws.
        hub.lock();
        try {

        Function2 callback = hub.callback;
        if (callback != null) {
            callback.invoke(state, value);

        } else {

                    for (Object obj2 :  hub.listeners) {
                        ((DeviceScanCallback) obj2).onValueChanged( state);

                    }

            // This branch runs only when no callback is set; with a callback, neither listeners
            // nor buttons are touched.
            MainNavigationController controller = MainNavigationController.NavigationCompanion.getInstance();

            // Each state bit selects a button only while none is active.
            if (AppState.matchesFlags(state, 7, 1) && controller.activeButton == -1) {
                // Branch order decides ties: a state that passes both the 1 and 2 checks selects
                // button 0.
                controller.activeButton = 0; controller.selectButton(0);

            } else if (AppState.matchesFlags(state, 7, 2) && controller.activeButton == -1) {
                controller.activeButton = 1;
                controller.selectButton(1);

            } else if (AppState.matchesFlags(state, 7, 4) && controller.activeButton == -1) {
                controller.activeButton = 2;
                controller.selectButton(2);

            } else if (controller.activeButton != -1) {
                // Reached when a button is active. This includes a state that passes a check while
                // a button is already selected: for example, activeButton 1 with a state passing
                // the 1 check still aborts and resets the selection.
                AppState.abortFrame();
                controller.activeButton = -1;

            }
        }
        } catch (Throwable thrown) {
            // The flag is cleared before rethrowing, so a failure in a listener or the controller
            // does not leave later lock calls spinning.
            hub.locked = false;
            throw thrown;
        }
        hub.locked = false;

        return Unit.INSTANCE;

    }
}
