package app.main;

import android.os.RemoteException;
import android.view.View;

import app.model.Reminder;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.ua2;
import com.google.android.gms.internal.ads.yq;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import k4.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import r4.c1_2;

/**
 * Starts the mobile ads SDK and shows the banner only for inactive subscriptions. onLoaded runs in
 * both cases.
 */
public final class AdsInitRunnable implements Runnable
{
    public final Reminder subscription;
    public final MainNavigationController controller;
    public final Function0 onLoaded;

    public AdsInitRunnable( Reminder subscription, MainNavigationController controller, Function0 onLoaded )
    {
        this.subscription = subscription;
        this.controller = controller;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void run()
    {
        Reminder subscription = this.subscription;
        MainNavigationController controller = this.controller;
        Function0 onLoaded = this.onLoaded;
        Intrinsics.checkNotNullParameter( subscription, "$subscription" );
        Intrinsics.checkNotNullParameter( controller, "this$0" );
        if( !subscription.isActive() )
        {
            sp manager = sp.a();
            Object lock = manager.a;
            synchronized( lock )
            {
                // The flags c and d, checked under the manager lock, make initialization happen
                // once per process.
                if( !manager.c && !manager.d )
                {
                    manager.c = true;
                    try
                    {
                        if( false )
                        {
                            throw ( RemoteException )null;
                        }
                        if( o1.r.t == null )
                        {
                            o1.r.t = new o1.r( 4 );
                        }
                        o1.r initState = o1.r.t;
                        // compareAndSet makes sure the background init thread starts only once.
                        if( ( ( AtomicBoolean )initState.s ).compareAndSet( false, true ) )
                        {
                            new Thread( new mz( initState, controller, null, 0 ) ).start();
                        }
                        manager.c( controller );
                        manager.b.S0( new qz() );
                        manager.b.h();
                        manager.b.z1( new n5.d_2<>( null ), null );
                        manager.e.getClass();
                        manager.e.getClass();
                        yq.a( controller );
                        nq setting = yq.i3;
                        if( !hn.d.c.a( setting ).booleanValue() && !manager.b().endsWith( "0" ) )
                        {
                            c1_2.f( "Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time." );
                            manager.f = new ua2( 1, manager );
                        }
                    }
                    catch( RemoteException exception )
                    {
                        c1_2.j( "MobileAdsSettingManager initialization failed", exception );
                    }
                }
            }

            View view = controller.findViewById( R.id.adView );
            Intrinsics.checkNotNullExpressionValue( view, "findViewById(R.id.adView)" );
            AdView adView = ( AdView )view;
            adView.setVisibility( 0 );
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd( new AdRequest( builder ) );
        }

        // Runs whether or not ads were loaded.
        if( onLoaded != null )
        {
            onLoaded.invoke();
        }
    }
}
