package app.main;

import android.util.Log;

import kotlin.Pair;

import app.keys.remote.DeviceTokenParser;
import app.keys.remote.GatorApi;
import app.model.AccountInfo;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import io.realm.Realm;

import k6.OnCompleteListener;
import k6.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener for the FCM token fetch; on success it sends the token with the stored
 * account uid to the server.
 */
public final class FcmTokenUploader implements OnCompleteListener
{
    public final MainNavigationController controller;

    public FcmTokenUploader( MainNavigationController controller )
    {
        this.controller = controller;
    }

    @Override
    public final void onComplete( Task task )
    {
        MainNavigationController.Companion companion = MainNavigationController.Companion;
        MainNavigationController this$0 = this.controller;
        Intrinsics.checkNotNullParameter( this$0, "this$0" );
        Intrinsics.checkNotNullParameter( task, "task" );
        boolean successful = task.isSuccessful();
        String tag = this$0.logTag;
        // A failed fetch is only logged; nothing is retried or sent.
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
            // Only the first stored AccountInfo is used. With no account or no uid, the token is
            // not uploaded.
            AccountInfo account = ( AccountInfo )realm.where( AccountInfo.class ).b();
            if( account != null )
            {
                String uid = account.getUid();
                if( uid != null )
                {
                    Intrinsics.checkNotNullExpressionValue( token, "token" );
                    GatorApi.postRequest( 21, bb.w_2.P( new Pair<>( "uid", uid ), new Pair<>( "device_token", token ) ), new DeviceTokenParser() );
                }
            }
        }
    }
}
