/*
 * Runs on the main thread after QrCodeViewModel renders the code, putting the bitmap into the
 * fragment's qrCodeImageView. If the fragment has no view by then, the bitmap is not shown,
 * although it stays in the view model's qrBitmap.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeImageRunnable implements Runnable
{
	public final QrCodeViewModel viewModel;
	public final Bitmap bitmap;

	public QrCodeImageRunnable(final QrCodeViewModel viewModel, final Bitmap bitmap)
	{
		this.viewModel = viewModel;
		this.bitmap = bitmap;
	}

	public final void run()
	{
		final QrCodeViewModel viewModel = this.viewModel;
		final Bitmap bitmap = this.bitmap;
		Intrinsics.checkNotNullParameter(viewModel,"this$0");
		Intrinsics.checkNotNullParameter(bitmap,"$bitmap");
		final QrCodeFragment fragment = viewModel.fragment;
		// Throws NullPointerException if the view model has no fragment.
		fragment.getClass();
		final View root = fragment.getView();
		ImageView imageView;
		if (root != null) {
			imageView = (ImageView)root.findViewById(R.id.qrCodeImageView);
		}
		else {
			imageView = null;
		}
		if (imageView != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
