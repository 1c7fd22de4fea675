/*
 * Accessibility action that moves the bottom sheet to the state given at construction, ignoring
 * the command arguments.
 */
package app.ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class BottomSheetStateClickListener implements AccessibilityViewCommand
{
    public final BottomSheetBehavior behavior;
    public final int                 targetState;

    public BottomSheetStateClickListener(BottomSheetBehavior bottomSheetBehavior,
                                         int state)
    {
        this.behavior = bottomSheetBehavior;
        this.targetState = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments)
    {
        this.behavior.setState(this.targetState);
        // Returning true reports the action as handled, whether or not the state actually changed.
        return true;
    }
}
