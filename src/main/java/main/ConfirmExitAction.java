package main;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Positive action of the exit confirmation: closes the given activity.
 */
public final class ConfirmExitAction extends Lambda implements Function0
{
    public final Activity activity;

    public ConfirmExitAction( Activity activity )
    {
        super( 0 );
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
