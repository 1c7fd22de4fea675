/*
 * Performs one of two deferred jobs, chosen by kind. Kind 0 stores a frame list on a key record
 * and passes the frames' data to KeyManager.sendHashes. Any other kind turns on feedback in the
 * stored settings, grants user access over the current connection and hides the given view. The
 * model and payload must match the kind, or the casts fail.
 */
package app.main;

import android.view.View;

import app.connection.AppState;
import app.connection.KeyManager;
import app.connection.ParamStatusForwarder;
import app.model.FlagSettings;
import app.model.FrameRecord;
import app.model.KeyData;
import app.ui.StatusIgnoreHandler;

import bluetooth.BluetoothController;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSettingsRunnable implements Runnable
{
    public final int kind;
    public final RealmObject model;
    public final Object payload;

    public LoadSettingsRunnable( RealmObject model, Object payload, int kind )
    {
        this.kind = kind;
        this.model = model;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        Object payload = this.payload;
        RealmObject model = this.model;
        switch( kind )
        {
            case 0:
            {
                KeyData keyData = ( KeyData )model;
                RealmList frames = ( RealmList )payload;
                keyData.setFrames( frames );
                // The list is sized to the frame count and filled in frame order, so sendHashes
                // receives the data in the stored sequence.
                ArrayList list = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( frames, 10 ) );
                for( FrameRecord frame : ( RealmList<FrameRecord> )frames )
                {
                    list.add( frame.getData() );
                }

                KeyManager.sendHashes( keyData, list );
                return;
            }

            default:
            {
                FlagSettings settings = ( FlagSettings )model;
                View view = ( View )payload;
                Intrinsics.checkNotNullParameter( settings, "$settings" );
                Intrinsics.checkNotNullParameter( view, "$enableFeedbackView" );
                // Realm requires a transaction for any change to a managed object. This one
                // commits before the connection call below.
                settings.getRealm().beginTransaction();
                settings.setFeedbackEnabled( true );
                settings.getRealm().commitTransaction();
                StatusIgnoreHandler handler = StatusIgnoreHandler.INSTANCE;
                BluetoothController connection = AppState.connection;
                // With no connection the access request is skipped, but the view is still hidden
                // (visibility 8 is View.GONE).
                if( connection != null )
                {
                    connection.setUserAccess( true, new ParamStatusForwarder( handler ) );
                }

                view.setVisibility( 8 );
                return;
            }
        }
    }
}
