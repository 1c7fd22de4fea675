/*
 * Round image view whose background is an oval ShapeDrawable, filled with the color read from the
 * SwipeRefreshLayout styleable and lifted by a 4 dp elevation. It forwards its own animation start
 * and end to an optional AnimationListener, and it keeps backgroundColor in step with the oval's
 * paint.
 */
package ui.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.R;


public final class CircleImageView extends ImageView {
    public int backgroundColor;

    public Animation.AnimationListener animationListener;

    public CircleImageView(Context context) {
        super(context);

         final float density = getContext().getResources().getDisplayMetrics().density;

        final TypedArray typedArray = getContext().obtainStyledAttributes(R.styleable.SwipeRefreshLayout);
        // Reads index 0 of the styleable array and falls back to 0xFFFAFAFA when that attribute is
        // absent.
        backgroundColor = typedArray.getColor(0, 0xFFFAFAFA);

        // The TypedArray is recycled as soon as the color has been read, because nothing else
        // reads it afterwards.
        typedArray.recycle();

        final ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // Multiplying by density turns 4 dp into pixels, for example 12 px at density 3.
        ViewCompat.setElevation(this, density * 4.0f);

        shapeDrawable.getPaint().setColor(backgroundColor);
        ViewCompat.setBackground(this, shapeDrawable);

    }


    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener listener = animationListener;
        if (listener != null) {
            // getAnimation() is the animation now running on this view, and it is passed to the
            // listener as the event's source.
            listener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener listener = animationListener;
        if (listener != null) {
            listener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        // If the background has been replaced by anything other than a ShapeDrawable, the call
        // does nothing and backgroundColor keeps its old value. super is never called, so the
        // oval's paint is the only thing that changes.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(i);
            backgroundColor = i;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
