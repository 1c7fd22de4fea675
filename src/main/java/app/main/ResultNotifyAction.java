/*
 * Reacts to a device status report by posting a result runnable for the controller and host to the
 * main thread whenever the status is not Success and a host is known. It differs from
 * ErrorPassHandler only in this condition: it reacts to every non-success status, not just
 * ErrorPass. A null host is ignored.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import app.keyrecovery.ResultRunnable;
import app.model.KeysHost;
import device.gator.DeviceStatus;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ResultNotifyAction extends Lambda implements Function2
{
    public final MainNavigationController controller;

    public ResultNotifyAction( MainNavigationController controller )
    {
        super( 2 );
        this.controller = controller;
    }

    @Override
    public final Object invoke( Object obj0, Object obj1 )
    {
        DeviceStatus status = ( DeviceStatus )obj0;
        KeysHost handler = ( KeysHost )obj1;
        if( handler != null && status != DeviceStatus.Success )
        {
            ( new Handler( Looper.getMainLooper() ) ).post( new ResultRunnable( 1, this.controller, handler ) );
        }

        return Unit.INSTANCE;
    }
}
