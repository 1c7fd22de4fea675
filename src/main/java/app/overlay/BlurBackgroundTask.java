/*
 * Takes the bitmap keyed by the overlay options' imageKey from the shared BitmapCache, and does
 * nothing more when it is absent. Otherwise it builds a BitmapDrawable, blurred through
 * RenderScript's ScriptIntrinsicBlur only when the options ask for blur with a usable radius. It
 * then posts an ArgRunnable of kind 0, which sets that drawable as the host activity's window
 * background.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Map;

import app.ads2.BackgroundTask;
import app.ads2.UiThread;

import cache.BitmapCache;

import p4.OverlayOptions;
import p4.s_2;

/**
 * Loads the overlay's background image, blurs it when requested and posts it to the UI
 * thread to be set as the window background.
 */
public final class BlurBackgroundTask extends BackgroundTask {
    public final OverlayActivity host;

    public BlurBackgroundTask(OverlayActivity mHost) {
        super();
        host = mHost;
    }

    @Override
    public final void execute() {
        s_2 e = s_2.z;
        BitmapCache l = e.t;
        Integer id = host.overlayParcel.options.imageKey;
        BitmapDrawable mBitmapDrawable;
        Bitmap bitmap = (Bitmap)((Map)l.bitmaps).get(id);
        if (bitmap != null) {
            OverlayOptions n = host.overlayParcel.options;
            float gignesFactor = n.blurRadius;
            boolean blurGignes = n.blurBackground;
            e.e.getClass();
            Context mContext = host.activity;
            // ScriptIntrinsicBlur accepts radii only in (0, 25], so anything else takes the plain
            // path. A radius of 10 with blur on is blurred, while 0 or 30 is shown unblurred.
            if (!blurGignes || gignesFactor <= 0.0f || gignesFactor > 25.0f) {
                mBitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
            } else {
                try {
                    // Scaling to the source's own width and height means the blur runs at full
                    // resolution.
                    Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap blurredBitmap = Bitmap.createBitmap(smallBitmap);
                    RenderScript rs = RenderScript.create(mContext);
                    ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

                    Allocation tmpIn = Allocation.createFromBitmap(rs, smallBitmap);
                    Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);

                    theIntrinsic.setRadius(gignesFactor);  // radius must be 0 < r <= 25
                    theIntrinsic.setInput(tmpIn);
                    theIntrinsic.forEach(tmpOut);
                    tmpOut.copyTo(blurredBitmap);

                    mBitmapDrawable = new BitmapDrawable(mContext.getResources(), blurredBitmap);
                } catch (RuntimeException e2) {
                    mBitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
                }
            }
            UiThread.handler.post(new ArgRunnable( 0, this, mBitmapDrawable));
        }
    }
}
