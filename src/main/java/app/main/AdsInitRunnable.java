/*
 * Shows and loads a banner ad on the main screen unless the given subscription is active, then
 * runs an optional completion callback. All the work happens in run, which touches views, so it
 * has to run on the main thread.
 */
package app.main;

import android.os.RemoteException;
import android.view.View;

import app.model.Reminder;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import app.ads.AdConfiguration;

import kotlin.jvm.internal.Intrinsics;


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
        // An active subscription skips all ad setup and leaves the ad view as the layout left it.
        if( !subscription.isActive() )
        {
            MobileAds.initialize( controller );

            View view = controller.findViewById( R.id.adView );
            Intrinsics.checkNotNullExpressionValue( view, "findViewById(R.id.adView)" );
            AdView adView = ( AdView )view;
            // Visibility 0 is View.VISIBLE, so the view is shown before the ad request starts.
            adView.setVisibility( 0 );
            AdConfiguration.TestDeviceConfigBuilder builder = new AdConfiguration.TestDeviceConfigBuilder();
            adView.loadAd( new AdConfiguration( builder ) );
        }

        // The callback runs whether or not ads were set up, so callers hear back in both cases. A
        // null callback means nothing is waiting.
        if( onLoaded != null )
        {
            onLoaded.invoke();
        }
    }
}
