/*
 * Handles the result of a push registration token request. A failure is only logged as a warning.
 * A success is logged and, when the first stored AccountInfo in the default Realm has a uid,
 * posted to the server together with that uid.
 */
package app.main;

import android.util.Log;

import kotlin.Pair;

import app.keys.remote.DeviceTokenParser;
import app.keys.remote.RemoteApi;
import app.model.AccountInfo;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import io.realm.Realm;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenUploader implements OnCompleteListener<String>
{
    public final MainNavigationController controller;

    public FcmTokenUploader( MainNavigationController controller )
    {
        this.controller = controller;
    }

    @Override
    public final void onComplete( Task task )
    {
        MainNavigationController.NavigationCompanion companion = MainNavigationController.Companion;
        MainNavigationController this$0 = this.controller;
        Intrinsics.checkNotNullParameter( this$0, "this$0" );
        Intrinsics.checkNotNullParameter( task, "task" );
        boolean successful = task.isSuccessful();
        String tag = this$0.logTag;
        // A failed task sends nothing, and its exception is only logged.
        if( !successful )
        {
            Log.w( tag, "Fetching FCM registration token failed", task.getException() );
        }
        else
        {
            String token = ( String )task.getResult();
            Log.d( tag, "token: " + token );
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue( realm, "realm" );
            // When there is no stored account, or its uid is null, the token is only logged and
            // not uploaded.
            AccountInfo account = ( AccountInfo )realm.where( AccountInfo.class ).findFirst();
            if( account != null )
            {
                String uid = account.getUid();
                if( uid != null )
                {
                    Intrinsics.checkNotNullExpressionValue( token, "token" );
                    // Request 21 carries two fields, uid and device_token.
                    RemoteApi.postRequest( 21, MapsKt.mapOf( new Pair<>( "uid", uid ), new Pair<>( "device_token", token ) ), new DeviceTokenParser() );
                }
            }
        }
    }
}
