/*
 * Provides a shared three-argument callback that takes two strings and an ApiError, ignores all of
 * them and returns Unit, for callers that must pass a handler but need no result.
 */
package app.main;

import kotlin.Unit;

import app.keys.remote.ApiError;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class IgnoreArgsAction extends Lambda<Unit> implements Function3<String, String, ApiError, Unit>
{
    public static final IgnoreArgsAction INSTANCE;

    static
    {
        INSTANCE = new IgnoreArgsAction();
    }

    public IgnoreArgsAction()
    {
        super( 3 );
    }

    @Override
    public final Unit invoke( String first, String second, ApiError error )
    {
        return Unit.INSTANCE;
    }
}
