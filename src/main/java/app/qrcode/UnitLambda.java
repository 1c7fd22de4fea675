/*
 * Another no-argument lambda that does nothing and returns Unit, shared through INSTANCE.
 */
package app.qrcode;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnitLambda extends Lambda implements Function0
{
	public static final UnitLambda INSTANCE = new UnitLambda();

	public UnitLambda()
	{
		super(0);
	}

	@Override
	public final Object invoke()
	{
		return Unit.INSTANCE;
	}
}
