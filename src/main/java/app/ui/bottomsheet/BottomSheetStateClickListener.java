package app.ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcommands.ViewCommand;

public final class BottomSheetStateClickListener implements ViewCommand
{
    public final BottomSheetBehavior behavior;
    public final int                 targetState;

    public BottomSheetStateClickListener(BottomSheetBehavior bottomSheetBehavior,
                                         int state)
    {
        this.behavior = bottomSheetBehavior;
        this.targetState = state;
    }

    /**
     * A long click moves the sheet to the fixed target state. Returning true stops a normal click
     * from following on release.
     */
    @Override
    public final boolean onLongClick(View view)
    {
        this.behavior.setState(this.targetState);
        return true;
    }
}
