/*
 * Animator listener that moves MaterialProgressDrawable from one cycle to the next. On start it
 * zeroes rotationOffset. On each repeat it settles the ring at progress 1, stores that state as
 * the next cycle's starting point and steps to the next palette color. After the restarting pass
 * it switches the animator back to full 1332 ms cycles.
 */
package ui.refresh;

import android.animation.Animator;

import ui.refresh.MaterialProgressDrawable.Ring;

public final class RingAnimatorListener implements Animator.AnimatorListener {
    public final Ring ring;
    public final MaterialProgressDrawable drawable;

    public RingAnimatorListener(MaterialProgressDrawable materialProgressDrawable,
                                Ring ring) {
        this.drawable = materialProgressDrawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.drawable.rotationOffset = 0.0f;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // forceUpdate is needed here because updateRing otherwise ignores progress 1.
        drawable.updateRing(1.0f, ring, true);
        ring.previousStartTrim = ring.startTrim;
        ring.previousEndTrim = ring.endTrim;
        ring.previousRotation = ring.rotation;
        // Moves to the next palette color, wrapping to 0 after the last one.
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        if (drawable.restarting) {
                drawable.restarting = false;
                // Cancelling and starting again fires onAnimationStart, which zeroes
                // rotationOffset, so the first full cycle begins with no accumulated group
                // rotation.
                animator.cancel();
                animator.setDuration(1332);
            animator.start();
            if (ring.showArrow) {
                ring.showArrow = false;
                return;
            }
            return;
        }
        MaterialProgressDrawable materialProgressDrawable = drawable;
        // Each full cycle adds 1, so the group rotation continues another 216° per cycle instead
        // of jumping back.
        materialProgressDrawable.rotationOffset = materialProgressDrawable.rotationOffset + 1.0f;
    }
}
