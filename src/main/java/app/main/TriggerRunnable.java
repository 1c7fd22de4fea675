/*
 * Turns a flags byte into at most one trigger command for the connected device. The shared
 * NavState records which trigger is active, so a new one starts only when none is. Flags that
 * AppState.matchesFlags accepts with 7 and 1, 2 or 4 start trigger 0, 1 or 2. Any run while a
 * trigger is active aborts it instead. A started trigger is sent as a frame built with code 4, but
 * only if a device is active and the connection reports ready.
 */
package app.main;

import android.util.Log;

import app.connection.AppState;
import app.connection.StatusCallbackForwarder;
import device.gator.Frame;

import bluetooth.BluetoothController;
import bluetooth.TriggerNotifier;

import com.dravador.gator_gate.ui.main.NavState;
import com.dravador.gator_gate.ui.main.NoOpStatusHandler;

import kotlin.jvm.internal.Intrinsics;

public final class TriggerRunnable implements Runnable
{
    public final byte state;
    public final NavState navState;

    public TriggerRunnable( byte state, NavState navState )
    {
        this.state = state;
        this.navState = navState;
    }

    @Override
    public final void run()
    {
        int nextState;
        NavState navState = this.navState;
        Intrinsics.checkNotNullParameter( navState, "this$0" );
        byte flags = this.state;
        boolean matched = AppState.matchesFlags( flags, 7, 1 );
        NoOpStatusHandler resultAction = NoOpStatusHandler.INSTANCE;
        // The checks are tried in the order 1, 2, 4. The first match found while no trigger is
        // active (activeTrigger is -1) wins.
        if( matched && navState.activeTrigger == -1 )
        {
            navState.activeTrigger = 0;
            nextState = 0;
        }
        else
        {
            matched = AppState.matchesFlags( flags, 7, 2 );
            if( matched && navState.activeTrigger == -1 )
            {
                navState.activeTrigger = 1;
                nextState = 1;
            }
            else
            {
                matched = AppState.matchesFlags( flags, 7, 4 );
                // Example: with activeTrigger at 1, all three checks fail because a trigger is
                // active, whatever the flags. The frame is aborted and activeTrigger returns to
                // -1, so the next run can start a new trigger.
                if( !matched || navState.activeTrigger != -1 )
                {
                    if( navState.activeTrigger != -1 )
                    {
                        AppState.abortFrame();
                        navState.activeTrigger = -1;
                    }

                    // With no match and no active trigger, nothing is sent or changed.
                    return;
                }

                navState.activeTrigger = 2;
                nextState = 2;
            }
        }

        // activeTrigger is already set at this point, so even if nothing is sent below, the next
        // run will abort and reset it.
        AppState.checkAdapterStatus();
        if( AppState.hasActiveDevice() )
        {
            BluetoothController connection = AppState.connection;
            if( connection != null )
            {
                StatusCallbackForwarder callback = new StatusCallbackForwarder( resultAction );
                // A connection that is not ready gets no frame for this trigger.
                boolean ready = connection.checkReady( callback );
                if( ready )
                {
                    Frame frame = connection.buildFrame( 4, null, nextState );
                    String msg = "trigger: frame: " + frame.data;
                    Log.i( connection.logTag, msg );
                    connection.sendFrame( frame, 4, new TriggerNotifier( connection, callback ) );
                }
            }
        }
    }
}
