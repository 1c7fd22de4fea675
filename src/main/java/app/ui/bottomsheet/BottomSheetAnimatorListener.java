/*
 * Feeds each frame of a float animation into the bottom sheet's shape drawable as its
 * interpolation, redrawing only when the value changes.
 */
package app.ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior)
    {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        // The animated value must be a Float; an animator of another type makes this cast throw
        // ClassCastException.
        float value = (float) valueAnimator.getAnimatedValue();
        // Without a shape drawable the frame is ignored.
        if (this.behavior.materialShapeDrawable != null)
        {
            MaterialShapeDrawable.MaterialShapeDrawableState state = this.behavior.materialShapeDrawable.drawableState;
            // Skipping equal values avoids marking the path dirty and invalidating on frames that
            // change nothing.
            if (state.interpolation != value)
            {
                state.interpolation = value;
                this.behavior.materialShapeDrawable.pathDirty = true;
                this.behavior.materialShapeDrawable.invalidateSelf();
            }
        }
    }
}
