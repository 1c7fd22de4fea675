/*
 * When invoked, opens the system location source settings screen from the main controller with
 * request code 2. That code lets the controller's activity-result handling tell this return apart
 * from other requests.
 */
package app.main;

import android.content.Intent;

import kotlin.Unit;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenLocationSettingsAction extends Lambda implements Function0
{
    public final MainNavigationController controller;

    public OpenLocationSettingsAction( MainNavigationController controller )
    {
        super( 0 );
        this.controller = controller;
    }

    @Override
    public final Object invoke()
    {
        this.controller.startActivityForResult( new Intent( "android.settings.LOCATION_SOURCE_SETTINGS" ), 2 );
        return Unit.INSTANCE;
    }
}
