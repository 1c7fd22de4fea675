/*
 * Serves as one callback object for four unrelated interfaces. Each method casts the single target
 * given at construction to the type it needs: a permission-result handler for the main controller,
 * a handler registration under a lock, a map-location completion listener, and a task continuation
 * that releases a latch. Calling a method that does not match the target's real type fails with a
 * ClassCastException.
 */
package app.main;

import a8.x0;

import android.location.Location;
import android.os.RemoteException;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;

import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements ActivityResultCallback, Continuation, OnCompleteListener, z7.b_2
{
    public final Object target;

    public CallbackDispatcher( Object target )
    {
        this.target = target;
    }

    @Override
    public void onActivityResult( Object result )
    {
        MainNavigationController controller = ( MainNavigationController )this.target;
        Map map = ( Map )result;
        Intrinsics.checkNotNullParameter( controller, "this$0" );
        // Each map value is read as a Boolean grant result.
        Iterator iterator = map.values().iterator();

        // true only while every requested permission was granted
        boolean allGranted = true;
        while( iterator.hasNext() )
        {
            Boolean granted = ( Boolean )iterator.next();
            // After the first false, later values are skipped, so a later true cannot undo a
            // denial. An empty map leaves allGranted true, so the pending action runs.
            if( allGranted )
            {
                Intrinsics.checkNotNullExpressionValue( granted, "b" );
                allGranted = granted;
            }
        }

        if( allGranted )
        {
            Function0<Unit> action = controller.pendingPermissionAction;
            if( action != null )
            {
                action.invoke();
            }

            // The action is cleared only after a full grant. After any denial it stays pending for
            // a later request.
            controller.pendingPermissionAction = null;
        }
    }

    @Override
    public void b( z7.a_2 handler )
    {
        w7.a_2 target = ( w7.a_2 )this.target;
        // Both steps run under the target's lock, so other code that synchronizes on the same
        // target cannot run between them.
        synchronized( target )
        {
            if( target.b instanceof z7.c_2 )
            {
                target.c.add( handler );
            }

            target.b.b( handler );
        }
    }

    @Override
    public void onComplete( Task task )
    {
        GoogleMap map = ( GoogleMap )this.target;
        Intrinsics.checkNotNullParameter( map, "$map" );
        Intrinsics.checkNotNullParameter( task, "task" );
        // A failed task or a null location leaves the map camera unchanged.
        if( task.isSuccessful() )
        {
            Location location = ( Location )task.getResult();
            if( location != null )
            {
                CameraUpdate cameraUpdate = CameraUpdateFactory.e( new LatLng( location.getLatitude(), location.getLongitude() ) );
                try
                {
                    if( false )
                    {
                        throw ( RemoteException )null;
                    }
                    map.a.u3( ( IObjectWrapper )cameraUpdate.r );
                }
                catch( RemoteException exception )
                {
                    // The checked RemoteException is rethrown unchecked, because this listener
                    // method cannot declare it.
                    throw new RuntimeRemoteException( exception );
                }
            }
        }
    }

    @Override
    public Object then( Task task )
    {
        CountDownLatch latch = ( CountDownLatch )this.target;
        ExecutorService executor = x0.a;
        // Counting down lets any thread waiting on the latch continue once this continuation runs.
        // The continuation's result is always null.
        latch.countDown();
        return null;
    }
}
