/*
 * Turns a set of SVG path strings, each with its own fill color, into a single prerendered bitmap.
 * Each path is shifted so the origin point sits at 0,0, scaled, and drawn filled with
 * anti-aliasing. The bitmap is sized to the largest right and bottom edges. draw then copies the
 * bitmap to a canvas at the scaled origin plus offset.
 */
package app.obmevel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VectorShape {

    public Bitmap bitmap;

    /**
     * Top-left corner on the target canvas, worked out once in the constructor.
     */
    public float x;

    public float y;

    /**
     * Leaves bitmap null, so draw on a shape built this way paints nothing.
     */
    public VectorShape() {
    }

    public VectorShape(List<String> pathsSvg, List<String> fillColor, float scale, float offsetX, float offsetY) {
        this(pathsSvg, fillColor, scale, offsetX, offsetY, 0.0f, 0.0f);
    }

    public VectorShape(List<String> pathsSvg, List<String> fillColor, float scale, float offsetX, float offsetY, float originX, float originY) {
        this();
        // Translating a path by -origin and then drawing it at origin*scale+offset puts each point
        // where scaling the unshifted path and adding the offset would. For example, with originX
        // 10, scale 2 and offsetX 5, x is 25.
        this.x = (originX * scale) + offsetX;
        this.y = (originY * scale) + offsetY;
        int size = pathsSvg.size();
        RectF rectF = new RectF();
        RectF rectF2 = new RectF();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < size; i++) {
            // fillColor is read at the same index, so it needs at least as many entries as
            // pathsSvg. Color.parseColor throws IllegalArgumentException on a color string it
            // cannot parse.
            Path path = PathParser.createPathFromPathData(pathsSvg.get(i));
            Matrix matrix = new Matrix();
            matrix.setTranslate(-originX, -originY);
            path.transform(matrix);
            Matrix matrix2 = new Matrix();
            matrix2.setScale(scale, scale);
            path.transform(matrix2);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            paint.setColor(Color.parseColor(fillColor.get(i)));
            paint.setStyle(Paint.Style.FILL);
            arrayList.add(path);
            arrayList2.add(paint);
            // The bounds start at 0,0 and only grow, so the bitmap always spans from 0,0 to the
            // furthest right and bottom edges seen.
            path.computeBounds(rectF2, true);
            float right = rectF2.right;
            if (right > rectF.right) {
                rectF.right = right;
            }
            float bottom = rectF2.bottom;
            if (bottom > rectF.bottom) {
                rectF.bottom = bottom;
            }
        }
        // The edges are truncated to int, so 40.7 becomes 40. With no paths the size is 0, and
        // Bitmap.createBitmap throws IllegalArgumentException for a width or height of zero.
        this.bitmap = Bitmap.createBitmap((int) rectF.right, (int) rectF.bottom, Bitmap.Config.ARGB_8888, true);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                canvas.drawPath((Path) arrayList.get(i2), (Paint) arrayList2.get(i2));
            }
        }
    }

    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap bitmap = this.bitmap;
        // The bitmap is drawn unscaled with no paint, because scaling was already applied when it
        // was rendered.
        if (bitmap != null) {
            Intrinsics.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, this.x, this.y, (Paint) null);
        }
    }
}
