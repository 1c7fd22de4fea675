package app.qrcode;

import ab.Unit;

import kb.Lambda;

import jb.Function0;

/**
 * Passed to ConfirmDialogFragment by QrCodeFragment.showError; invoking it only returns Unit.
 */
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
