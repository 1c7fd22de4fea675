/*
 * Handles the reply to a user info request. A missing result is logged under the controller's tag,
 * using the error's message or a fixed fallback. A received UserInfo is saved on the main thread
 * through UserInfoSaver.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;

import app.keys.remote.ApiError;
import app.rental.model.UserInfo;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class UserInfoHandler extends Lambda implements Function2
{
    public final MainNavigationController controller;

    public UserInfoHandler( MainNavigationController controller )
    {
        super( 2 );
        this.controller = controller;
    }

    @Override
    public final Object invoke( Object obj0, Object obj1 )
    {
        UserInfo info = ( UserInfo )obj0;
        ApiError error = ( ApiError )obj1;
        if( info == null )
        {
            String tag = this.controller.logTag;
            String str;
            // The fallback text is used when there is no error or when its built message is null.
            if( error == null || ( str = error.buildMessage() ) == null )
            {
                str = "Error get user info";
            }

            Log.d( tag, str );
        }
        else
        {
            ( new Handler( Looper.getMainLooper() ) ).post( new UserInfoSaver( info ) );
        }

        return Unit.INSTANCE;
    }
}
