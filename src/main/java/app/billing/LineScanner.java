/*
 * Bundles unrelated helpers that share two untyped slots, grid and engine; each constructor fills
 * them with different types. The BitMatrix constructor pairs the image with a
 * WhiteRectangleDetector for the point and line geometry methods. The sy/ry constructor feeds c(),
 * and zza() expects grid to be a te and engine a byte array. Each method casts the slots to the
 * type it needs, so calling it on an instance built by a different constructor throws
 * ClassCastException.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import f2.BroadcastRegistrar;

import app.ads2.AdLog;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import base.Component;

import com.google.android.gms.internal.ads.c80;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.u90;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.v90;
import com.google.android.gms.internal.ads.wb_2;

import com.google.zxing.common.detector.WhiteRectangleDetector;

import com.google.zxing.common.BitMatrix;

public final class LineScanner implements Component, c80, te {
    public final Object grid;
    public final Object engine;

    public LineScanner(Object grid, Object engine) {
        this.grid = grid;
        this.engine = engine;
    }

    public LineScanner(Context context, PurchasesUpdatedListener listener) {
        grid = context;
        engine = new BroadcastRegistrar(this, listener);
    }

    public LineScanner(sy framework, ry webView) {
        engine = framework;
        grid = webView;
    }

    public LineScanner(BitMatrix image) throws NotFoundException {
        grid = image;
        engine = new WhiteRectangleDetector(image);
    }

    /**
     * Moves the point one unit further from (shift, scale) on each axis. For example, (5, 7) with
     * shift 10 and scale 3 becomes (4, 8), because 5 < 10 and 7 >= 3.
     */
    public static ResultPoint offsetPoint(ResultPoint point, float shift, float scale) {
        float px = point.getX() < shift ? point.getX() - 1.0f : point.getX() + 1.0f;
        float py = point.getY();
        return new ResultPoint(px, py < scale ? py - 1.0f : py + 1.0f);
    }

    /**
     * Steps from start toward end by 1/(steps + 1) of the gap. For example, (0, 0) to (10, 20)
     * with steps 4 gives divisor 5 and returns (2, 4); steps of -1 divides by zero and yields
     * infinite or NaN coordinates.
     */
    public static ResultPoint interpolatePoint(ResultPoint start, ResultPoint end, int steps) {
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        float divisor = steps + 1;
        return new ResultPoint(start.getX() + (dx / divisor), start.getY() + (dy / divisor));
    }

    /**
     * Accepts x in [0, width) but y only in (0, height), so a point on row 0 returns false.
     */
    public final boolean isInBounds(ResultPoint point) {
        if (point.getX() >= 0.0f) {
            float ex = point.getX();
            BitMatrix module = (BitMatrix) grid;
            if (ex < module.getWidth() && point.getY() > 0.0f && point.getY() < module.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Under the framework's lock a, resets its field f to 0 and installs this instance's webView
     * as the framework's current e. A different previous e has k() called before it is replaced;
     * the same instance is not touched.
     */
    @Override
    public final void c(Object obj) {
        dy loaded = (dy) obj;
        synchronized (((sy) this.engine).a) {
            sy framework = (sy) this.engine;
            framework.f = 0;
            if (framework.e != null && (ry) grid != framework.e) {
                AdLog.verbose("New JS engine is loaded, marking previous one as destroyable.");
                ((sy) this.engine).e.k();
            }
            ((sy) this.engine).e = (ry) grid;
        }
    }

    // Counts colour transitions along the line between the two points (Bresenham walk).
    public final int countLineCrossings(ResultPoint point1, ResultPoint point2) {
        int x1 = (int) point1.getX();
        int y1 = (int) point1.getY();
        int x2 = (int) point2.getX();
        int y2 = (int) point2.getY();
        // For lines steeper than 45 degrees the axes are swapped, so the loop always advances one
        // unit along the longer axis.
        boolean steep = Math.abs(y2 - y1) > Math.abs(x2 - x1);
        if (steep) {
            int temp = x1;
            x1 = y1;
            y1 = temp;
            temp = x2;
            x2 = y2;
            y2 = temp;
        }
        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        // Starting the error at -dx/2 rounds the minor axis at the half step. For example, (0,0)
        // to (4,2) gives dx 4, dy 2, err -2, and visits (0,0), (1,0), (2,1), (3,1).
        int err = (-dx) / 2;
        int count = 0;
        int ystep = (y1 < y2) ? 1 : -1;
        int xstep = (x1 < x2) ? 1 : -1;
        // When steep, the swapped coordinates are swapped back before reading the matrix.
        boolean previous = ((BitMatrix) grid).get(steep ? y1 : x1, steep ? x1 : y1);
        // The loop stops before sampling the end point, so a transition exactly at x2 is not
        // counted.
        while (x1 != x2) {
            boolean current = ((BitMatrix) grid).get(steep ? y1 : x1, steep ? x1 : y1);
            if (current != previous) {
                count++;
                previous = current;
            }
            err += dy;
            if (err > 0) {
                // The walk stops early once the minor coordinate has reached its target and would
                // step past it.
                if (y1 == y2) {
                    break;
                }
                y1 += ystep;
                err -= dx;
            }
            x1 += xstep;
        }
        return count;
    }

    /**
     * Wraps the byte array and its length around the result of the source's own zza(); the source
     * is called on every invocation.
     */
    @Override
    public final ue zza() {
        te source = (te) grid;
        byte[] bytes = (byte[]) engine;
        int i = u90.N;
        ue inner = source.zza();
        return new v90(new wb_2(bytes), bytes.length, inner);
    }

}
