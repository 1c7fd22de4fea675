/*
 * A no-argument lambda that does nothing and returns Unit; QrCodeFragment.showError passes its
 * shared instance to the error dialog.
 */
package app.qrcode;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DismissLambda extends Lambda implements Function0
{
	public static final DismissLambda instance = new DismissLambda();

	public DismissLambda()
	{
		super(0);
	}

	@Override
	public final Object invoke()
	{
		return Unit.INSTANCE;
	}
}
