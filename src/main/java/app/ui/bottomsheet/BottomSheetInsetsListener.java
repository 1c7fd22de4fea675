/*
 * Applies system window insets to the bottom sheet view's padding and records them on the
 * behavior, then recomputes the peek height when a bottom value may have changed. The behavior's
 * three padding flags decide which sides get padded, and applyBottomInset also stores the
 * mandatory gesture inset.
 */
package app.ui.bottomsheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener
{
    public final BottomSheetBehavior behavior;
    public final boolean             applyBottomInset;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior,
                                     boolean applyBottomInset)
    {
        this.behavior = bottomSheetBehavior;
        this.applyBottomInset = applyBottomInset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view,
                                                        WindowInsetsCompat insets,
                                                        ViewUtils.RelativePadding initialPadding)
    {
        // The top inset is stored on every call but is not applied as padding; top padding keeps
        // its current value.
        this.behavior.insetTop = insets.getSystemWindowInsetTop();
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (this.behavior.paddingBottomSystemWindowInsets)
        {
            this.behavior.insetBottom = insets.getSystemWindowInsetBottom();
            // Padding is rebuilt from the initial padding, not the current one, so repeated inset
            // passes don't add up.
            bottomPadding = initialPadding.bottom + this.behavior.insetBottom;
        }

        if (this.behavior.paddingLeftSystemWindowInsets)
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + insets.getSystemWindowInsetLeft();

        if (this.behavior.paddingRightSystemWindowInsets)
            rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + insets.getSystemWindowInsetRight();

        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (this.applyBottomInset)
            this.behavior.gestureInsetBottom = insets.impl.getMandatorySystemGestureInsets().bottom;

        if (this.behavior.paddingBottomSystemWindowInsets || this.applyBottomInset)
            this.behavior.updatePeekHeight();

        // The insets are returned as received; none are consumed.
        return insets;
    }
}
