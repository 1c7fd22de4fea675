/*
 * Receives a password string and posts a UiUpdateRunnable of kind 1, carrying that password and
 * the host given at construction, to the main thread. A null password throws before anything is
 * posted, and invoke returns Unit before the runnable runs.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import app.keyrecovery.UiUpdateRunnable;
import app.model.KeysHost;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordShowAction extends Lambda implements Function1
{
    public final KeysHost handler;

    public PasswordShowAction( KeysHost handler )
    {
        super( 1 );
        this.handler = handler;
    }

    @Override
    public final Object invoke( Object obj0 )
    {
        String password = ( String )obj0;
        Intrinsics.checkNotNullParameter( password, "password" );
        ( new Handler( Looper.getMainLooper() ) ).post( new UiUpdateRunnable( 1, this.handler, password ) );
        return Unit.INSTANCE;
    }
}
