/*
 * Drawable that paints a circular progress arc, optionally tipped with an arrow, and animates it
 * with an endlessly repeating 0→1 ValueAnimator. Ring holds all drawing state. updateRing turns
 * animator progress into trim fractions, ring rotation and color, and draw converts those
 * fractions into canvas angles. RingAnimatorListener saves the finished cycle as the next cycle's
 * starting point and steps the color on each repeat. start() runs a 666 ms shrinking pass when an
 * arc is still visible and otherwise starts full 1332 ms cycles from zero; stop() cancels the
 * animator and zeroes everything.
 */
package ui.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.view.animation.Interpolator;
import numeric.MathUtils;

public final class MaterialProgressDrawable extends Drawable implements Animatable {
    /**
     * A linear time curve keeps progress proportional to elapsed time, so all easing comes from
     * materialInterpolator inside updateRing.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final FastOutSlowInInterpolator materialInterpolator = new FastOutSlowInInterpolator();
    /**
     * A one-entry palette, so (index + 1) % length always wraps back to 0 and the color blend
     * finds start and end equal.
     */
    public static final int[] defaultColors = {-16777216};
    public ValueAnimator animator;
    public final Ring ring;
    public final Resources resources;
    /**
     * Rotation of the whole drawing in degrees, applied around the bounds' center in draw.
     * updateRing sets it to (progress + rotationOffset) * 216.
     */
    public float rotation;
    /**
     * Number of full cycles completed since the animator last started; the repeat listener raises
     * it and the start listener zeroes it.
     */
    public float rotationOffset;
    /**
     * True only during the shortened pass that start() begins when the ring still shows an arc;
     * the next repeat clears it.
     */
    public boolean restarting;

    public static final class Ring {
        public int alpha;
        public final Paint arrowPaint;
        public Path arrowPath;
        public float arrowScale;
        public int arrowHeight;
        public int arrowWidth;
        public final RectF bounds;
        public final Paint circlePaint;
        public int currentColor;
        public int[] colors;
        public boolean showArrow;
        public int colorIndex;
        /**
         * startTrim and endTrim are fractions of a full turn for the arc's two ends. The previous*
         * fields hold the values captured at the start of the current cycle.
         */
        public float startTrim;
        public float endTrim;
        public float previousStartTrim;
        public float previousEndTrim;
        public float previousRotation;
        public float radius;
        public float rotation;
        public float strokeWidth;
        public final Paint ringPaint;

        public Ring() {
            bounds = new RectF();
            ringPaint = new Paint();
            arrowPaint = new Paint();
            circlePaint = new Paint();
            startTrim = 0.0f;
            endTrim = 0.0f;
            rotation = 0.0f;
            strokeWidth = 5.0f;
            arrowScale = 1.0f;
            alpha = 255;
            ringPaint.setStrokeCap(Paint.Cap.SQUARE);
            ringPaint.setAntiAlias(true);
            ringPaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            circlePaint.setColor(0);
        }

        /**
         * colors must already be set and i must be a valid index into it, otherwise this throws.
         */
        public final void setColorIndex(int i) {
            this.colorIndex = i;
            this.currentColor = this.colors[this.colorIndex];
        }
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    // Blends each ARGB channel towards the next color during the last quarter of a cycle
    public static void computeColor(float progress, Ring ring) {
        if (progress > 0.75f) {
            // Maps 0.75..1 onto 0..1; for example, progress 0.875 gives fraction 0.5.
            float fraction = (progress - 0.75f) / 0.25f;
            int[] colors = ring.colors;
            int index = ring.colorIndex;
            int startColor = colors[index];
            int endColor = colors[(index + 1) % colors.length];
            // Each ARGB channel becomes start + fraction * (end - start), truncated to an int. At
            // fraction 0.5, a channel going from 0 to 200 comes out as 100.
            ring.currentColor = ((startColor >> 24) & 255) + ((int) (fraction * ((float) (((endColor >> 24) & 255) - ((startColor >> 24) & 255))))) << 24 | ((((startColor >> 16) & 255) + ((int) (fraction * ((float) (((endColor >> 16) & 255) - ((startColor >> 16) & 255)))))) << 16) | ((((startColor >> 8) & 255) + ((int) (fraction * ((float) (((endColor >> 8) & 255) - ((startColor >> 8) & 255)))))) << 8) | ((startColor & 255) + ((int) (fraction * ((float) ((endColor & 255) - (startColor & 255))))));
            return;
        }
        // Before the last quarter the ring keeps the plain palette color.
        ring.currentColor = ring.colors[ring.colorIndex];
    }

    public final void updateRing(float progress, Ring ring, boolean forceUpdate) {
        if (this.restarting) {
            computeColor(progress, ring);
            // The next whole turn above previousRotation / 0.8; for example, previousRotation 0.5
            // gives floor(0.625) + 1 = 1.
            float targetRotation = (float) (Math.floor((double) (ring.previousRotation / 0.8f)) + 1.0d);
            float startTrim = ring.previousStartTrim;
            float endTrim = ring.previousEndTrim;
            // The start end slides toward previousEndTrim - 0.01, shrinking the arc to a sliver.
            // With previous trims 0.2 and 0.8 at progress 0.5, startTrim is 0.2 + 0.59 * 0.5 =
            // 0.495.
            ring.startTrim = startTrim + ((endTrim - 0.01f) - startTrim) * progress;
            ring.endTrim = endTrim;
            float previousRotation = ring.previousRotation;
            ring.rotation = MathUtils.interpolate(targetRotation, previousRotation, progress, previousRotation);
        } else if (progress != 1.0f || forceUpdate) {
            float ringRotation = ring.previousRotation;
            float startTrim;
            float endTrim;
            if (progress < 0.5f) {
                float scaled = progress / 0.5f;
                startTrim = ring.previousStartTrim;
                Interpolator interpolator = materialInterpolator;
                // In the first half the head grows from startTrim + 0.01 to startTrim + 0.80 along
                // the fast-out-slow-in curve, while the tail stays put.
                endTrim = interpolator.getInterpolation(scaled) * 0.79f + 0.01f + startTrim;
            } else {
                endTrim = ring.previousStartTrim + 0.79f;
                Interpolator interpolator = materialInterpolator;
                // In the second half the head stays at previousStartTrim + 0.79 and the tail
                // catches up along the same curve, always leaving at least 0.01 of arc. At
                // progress 0.5, startTrim is previousStartTrim - 0.01.
                startTrim = endTrim - ((1.0f - interpolator.getInterpolation((progress - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // The ring turns about 0.21 of a turn per cycle, on top of where the cycle began.
            ringRotation = ringRotation + 0.20999998f * progress;
            // Adds 216° of whole-drawing rotation per cycle; for example, progress 0.5 with
            // rotationOffset 2 gives 540°.
            float groupRotation = (progress + this.rotationOffset) * 216.0f;
            ring.startTrim = startTrim;
            ring.endTrim = endTrim;
            ring.rotation = ringRotation;
            this.rotation = groupRotation;
        }
    }

    public MaterialProgressDrawable(Context context) {
        // A null context ends in NullPointerException before any field is set.
        if (context != null) {
            this.resources = context.getResources();
            this.ring = new Ring();
            this.ring.colors = defaultColors;
            this.ring.setColorIndex(0);
            // Starts at 2.5 raw pixels; only setSizes scales the stroke by screen density.
            this.ring.strokeWidth = 2.5f;
            this.ring.ringPaint.setStrokeWidth(2.5f);
            invalidateSelf();
            this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            this.animator.addUpdateListener(new RingUpdateListener(this, this.ring));
            // -1 and 1 are ValueAnimator.INFINITE and ValueAnimator.RESTART, so each cycle
            // restarts from 0 and fires onAnimationRepeat.
            this.animator.setRepeatCount(-1);
            this.animator.setRepeatMode(1);
            this.animator.setInterpolator(linearInterpolator);
            this.animator.addListener(new RingAnimatorListener(this, this.ring));
            return;
        }
        throw new NullPointerException();
    }

    public final void setSizes(float radius, float strokeWidth, float arrowWidth, float arrowHeight) {
        float density = this.resources.getDisplayMetrics().density;
        // Inputs are in dp. At density 2, a stroke of 3 becomes 6 px; the arrow dimensions are
        // truncated to whole pixels.
        float scaledStrokeWidth = strokeWidth * density;
        Ring ring = this.ring;
        ring.strokeWidth = scaledStrokeWidth;
        ring.ringPaint.setStrokeWidth(scaledStrokeWidth);
        ring.radius = radius * density;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * density);
        ring.arrowHeight = (int) (density * arrowHeight);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        Ring ring = this.ring;
        RectF rectF = ring.bounds;
        float arcRadius = ring.radius + (ring.strokeWidth / 2.0f);
        // A positive radius puts the stroke's center on radius, so the arc's box reaches radius
        // plus half the stroke.
        if (ring.radius <= 0.0f) {
            // No explicit radius: fit the ring into the bounds, leaving room for the arrow or stroke
            arcRadius = (((float) Math.min(bounds.width(), bounds.height())) / 2.0f) - Math.max((ring.arrowWidth * ring.arrowScale) / 2.0f, ring.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius, bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);
        // Fractions become degrees. With startTrim 0.1, endTrim 0.5 and rotation 0.2, the arc
        // starts at 108° and sweeps 144°.
        float startAngle = (ring.startTrim + ring.rotation) * 360.0f;
        float sweepAngle = ((ring.endTrim + ring.rotation) * 360.0f) - startAngle;
        Paint paint = ring.ringPaint;
        paint.setColor(ring.currentColor);
        paint.setAlpha(ring.alpha);
        float halfStroke = ring.strokeWidth / 2.0f;
        // The box is inset by half the stroke for the fill circle and then restored, so the arc
        // itself is drawn on the full box.
        rectF.inset(halfStroke, halfStroke);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ring.circlePaint);
        rectF.inset(-halfStroke, -halfStroke);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
        if (ring.showArrow) {
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }
            // The arrow is a triangle arrowWidth × arrowHeight, both times arrowScale. It is
            // placed at the right edge of the arc's box, just below the center line, then rotated
            // to the arc's end angle. The same Path object is reset and reused on every frame.
            arcRadius = ((float) Math.min(rectF.width(), rectF.height())) / 2.0f;
            float halfArrowWidth = (ring.arrowWidth * ring.arrowScale) / 2.0f;
            ring.arrowPath.moveTo(0.0f, 0.0f);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0.0f);
            ring.arrowPath.lineTo((ring.arrowWidth * ring.arrowScale) / 2.0f, ring.arrowHeight * ring.arrowScale);
            ring.arrowPath.offset((arcRadius + rectF.centerX()) - halfArrowWidth, (ring.strokeWidth / 2.0f) + rectF.centerY());
            ring.arrowPath.close();
            paint = ring.arrowPaint;
            paint.setColor(ring.currentColor);
            paint.setAlpha(ring.alpha);
            canvas.save();
            canvas.rotate(startAngle + sweepAngle, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ring.arrowPath, paint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final void setAlpha(int i) {
                // Only the ring's alpha is stored; draw applies it to both the arc paint and the
                // arrow paint.
                this.ring.alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        Ring ring = this.ring;
        // The filter is set only on the arc paint, so the arrow keeps its unfiltered color.
        ring.ringPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        this.animator.cancel();
        Ring ring = this.ring;
        ring.previousStartTrim = ring.startTrim;
        ring.previousEndTrim = ring.endTrim;
        ring.previousRotation = ring.rotation;
        // A visible arc is first shrunk in a 666 ms restarting pass, half a normal cycle, instead
        // of jumping straight back to zero.
        if (ring.endTrim != ring.startTrim) {
            this.restarting = true;
            this.animator.setDuration(666);
            this.animator.start();
            return;
        }
        // With no arc showing, every trim and rotation is zeroed and a full 1332 ms cycle begins.
        ring.setColorIndex(0);
        ring.previousStartTrim = 0.0f;
        ring.previousEndTrim = 0.0f;
        ring.previousRotation = 0.0f;
        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.rotation = 0.0f;
        this.animator.setDuration(1332);
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
        // Clears the whole-drawing rotation and the arrow, then zeroes every trim and rotation so
        // the next start() takes the from-zero path.
        this.rotation = 0.0f;
        Ring ring = this.ring;
        if (ring.showArrow) {
            ring.showArrow = false;
        }
        Ring ring2 = this.ring;
        ring2.setColorIndex(0);
        ring2.previousStartTrim = 0.0f;
        ring2.previousEndTrim = 0.0f;
        ring2.previousRotation = 0.0f;
        ring2.startTrim = 0.0f;
        ring2.endTrim = 0.0f;
        ring2.rotation = 0.0f;
        invalidateSelf();
    }
}
