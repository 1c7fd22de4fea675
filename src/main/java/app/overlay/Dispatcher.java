/*
 * Adapts one target object to several callback and writer interfaces; kind and the target's type
 * decide which methods can work. queryMap reads a two-column cursor into a string map, c routes
 * its argument by kind, and f calls q0 on an OverlayActivity's web view when there is one. encode
 * turns UPC-A into EAN-13, and onResponse forwards to a ResponseProcessor. Each method casts
 * target, so calling one whose target type does not match throws ClassCastException.
 */
package app.overlay;

import analytics.ResponseCallback;
import analytics.ResponseProcessor;

import android.database.Cursor;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.ei1;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.hi1;
import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.sl0;
import com.google.android.gms.internal.ads.us1;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.measurement.u4_2;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.oned.EAN13Writer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

public final class Dispatcher implements jc0, bo0, us1, ResponseCallback, Writer {
    public final int kind;
    public final Object target;

    /**
     * This is the only constructor that supplies the EAN13Writer the encode methods need.
     */
    public Dispatcher() {
        this.kind = 7;
        this.target = new EAN13Writer();
    }

    public Dispatcher(int k, Object t) {
        this.kind = k;
        this.target = t;
    }

    public final Object queryMap() {
        final u4_2 target = (u4_2)this.target;
        final Cursor queryResults = target.a.query(target.b, u4_2.h, null, null, null);
        Object object;

        // A null cursor yields an immutable empty map, with nothing to close.
        if (queryResults == null) {
            object = Collections.emptyMap();
            return object;
        }

        try {
            final int count = queryResults.getCount();
            Object o;

            if (count == 0) {

                o = Collections.emptyMap();

            } else {
                // Up to 256 rows go into an ArrayMap. Larger results use a HashMap with capacity
                // count and load factor 1.0, so 300 rows get 512 buckets and the map never resizes
                // while filling. Column 0 is the key and column 1 the value; a repeated key keeps
                // the later row's value.
                if (count <= 256) {
                    o = new ArrayMap<>(count);
                }
                else {
                    o = new HashMap<>(count, 1.0f);
                }

                while (queryResults.moveToNext()) {
                    ((Map<String, String>) o).put(queryResults.getString(0), queryResults.getString(1));
                }
            }

            return o;

        }
        finally {
            // Runs on every exit, including the empty-map return and exceptions thrown while
            // reading.
            queryResults.close();
        }
    }

    @Override
    public final void c(final Object o) {
        // Kind 1 passes the gq0 target's message, through dr.l with 12, to the sl0 argument. Every
        // other kind hands wh1's r and s fields to the hi1 argument.
        switch (this.kind) {
            case 1: {
                final Throwable ex = (gq0)target;
                ((sl0)o).f(dr.l(12, ex.getMessage(), null));
                return;
            }
            default: {
                final wh1 wh1 = (wh1) this.target;
                ((hi1)o).f((ei1)wh1.r, wh1.s);
                return;
            }
        }
    }

    @Override
    public final void f(final boolean b) {
        OverlayActivity overlay = (OverlayActivity)this.target;
        kb0 webView = overlay.webView;
        if (webView != null) {
            webView.q0();
        }
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    /**
     * Encodes UPC-A contents by prefixing a zero and encoding the result as EAN-13.
     */
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // The format is checked before the cast, so a wrong format fails with
        // IllegalArgumentException. For UPC-A 036000291452 the EAN-13 input becomes 0036000291452,
        // which encodes the same bars.
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }

        EAN13Writer aj = (EAN13Writer) this.target;

        final BitMatrix ebordel = aj.encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);

        return ebordel;
    }

    @Override
    public final void onResponse(String url, int statusCode, Throwable error, byte[] responseBody, Map headers) {
        ResponseProcessor processor = (ResponseProcessor)this.target;
        processor.processResponse(url, statusCode, error, responseBody, headers);
    }
}
