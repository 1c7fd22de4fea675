// Stand-in for swiperefreshlayout's CircularProgressDrawable animator update listener (androidx.swiperefreshlayout), the copy beside ui.refresh.MaterialProgressDrawable: only the members the merged library code calls.
package ui.refresh;

import android.animation.ValueAnimator;

public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialProgressDrawable drawable;
    public final MaterialProgressDrawable.Ring ring;

    public RingUpdateListener(MaterialProgressDrawable drawable, MaterialProgressDrawable.Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        MaterialProgressDrawable.computeColor(progress, ring);
        drawable.updateRing(progress, ring, false);
        drawable.invalidateSelf();
    }
}
