/*
 * Renders the stored keypair as a QR code bitmap, entirely in the constructor and on the caller's
 * thread, then posts the outcome to the main thread. A missing token record or keypair posts an
 * ErrorTask. Any exception from encoding posts a DispatchRunnable of kind 0, which shows the
 * message on the fragment.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.core.SessionStore;
import app.model.TokenRecord;
import app.ui.actions.ErrorTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeViewModel extends ViewModel
{
	public final QrCodeFragment fragment;
	public Bitmap qrBitmap;

	public QrCodeViewModel(final QrCodeFragment fragment)
	{
		super();
		Intrinsics.checkNotNullParameter(fragment,"fragment");
		this.fragment = fragment;
		final TokenRecord tokenRecord = (TokenRecord)SessionStore.queryRealm("realm", TokenRecord.class);
		String keypair = null;
		String rawKeypair;
		if (tokenRecord != null) {
			rawKeypair = tokenRecord.getKeypair();
		}
		else {
			rawKeypair = null;
		}
		if (rawKeypair != null) {
			// Every newline is removed so that line breaks stored in the keypair are not encoded.
			keypair = rawKeypair.replace("\n", "");
		}

		if (keypair == null) {
			Log.d("QRCodeGeneratorViewModel.generateQRCode", "keypair is null");
			new Handler(Looper.getMainLooper()).post((Runnable)new ErrorTask(2, this));
		} else {
			MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
			try {
				BitMatrix bitMatrix = multiFormatWriter.encode(keypair, BarcodeFormat.QR_CODE, 1000, 1000);
				Intrinsics.checkNotNullExpressionValue(bitMatrix, "multiFormatWriter.encode…   1000\n                )");
				int width = bitMatrix.getWidth();
				int height = bitMatrix.getHeight();
				// One ARGB int per pixel in row-major order: with width 1000, the pixel at x 3, y
				// 2 lands at 2 * 1000 + 3 = 2003.
				int[] iArr = new int[height * width];
				int y = 0;
				while (y < height) {
					int i2 = y * width;
					int i3 = 0;
					while (i3 < width) {
						// Set bits become opaque black 0xFF000000 and clear bits become opaque
						// white 0xFFFFFFFF.
						iArr[i2 + i3] = bitMatrix.get(i3, y) ? -16777216 : -1;
						i3++;
					}
					y++;
				}
				final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				bitmap.setPixels(iArr, 0, width, 0, 0, width, height);
				this.qrBitmap = bitmap;
				new Handler(Looper.getMainLooper()).post((Runnable)new QrCodeImageRunnable(this, bitmap));
			} catch (Exception e2) {
				Log.d("QRCodeGeneratorViewModel.generateQRCode", e2.toString());
				new Handler(Looper.getMainLooper()).post(new DispatchRunnable(0, this, e2));
			}
		}
	}
}
