/*
 * Reacts to a device status report by posting a result runnable for the controller and host to the
 * main thread. It does this only for the ErrorPass status and a non-null host. Because the work
 * goes through a main-looper Handler, invoke returns Unit at once.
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

public final class ErrorPassHandler extends Lambda implements Function2
{
    public final MainNavigationController controller;

    public ErrorPassHandler( MainNavigationController controller )
    {
        super( 2 );
        this.controller = controller;
    }

    @Override
    public final Object invoke( Object obj0, Object obj1 )
    {
        DeviceStatus status = ( DeviceStatus )obj0;
        KeysHost handler = ( KeysHost )obj1;
        // Any other status, or a null host, is ignored.
        if( handler != null && status == DeviceStatus.ErrorPass )
        {
            ( new Handler( Looper.getMainLooper() ) ).post( new ResultRunnable( 1, this.controller, handler ) );
        }

        return Unit.INSTANCE;
    }
}
