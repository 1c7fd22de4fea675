/*
 * Any click, on any view, calls ScreenStack.dismissAll.
 */
package app.qrcode;

import android.view.View;

import bluetooth.ScreenStack;

public final class ActionClickListener implements View.OnClickListener
{
	public final void onClick(final View view)
	{
		ScreenStack.dismissAll();
	}
}
