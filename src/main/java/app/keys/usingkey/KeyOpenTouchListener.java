/*
 * Makes the open button hold-to-act: a press paints it blue and calls onOpen with the key, and a
 * release, cancel or outside touch paints it white and calls onClose.
 */
package app.keys.usingkey;

import android.view.MotionEvent;
import android.view.View;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class KeyOpenTouchListener implements View.OnTouchListener
{
    public final UsingKeyFragment fragment;

    public KeyOpenTouchListener(UsingKeyFragment usingKeyFragment)
    {
        this.fragment = usingKeyFragment;
    }

    @Override
    public final boolean onTouch(View view,
                                 MotionEvent motionEvent)
    {
        UsingKeyFragment usingKeyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(usingKeyFragment, "this$0");
        // Cases are MotionEvent codes: 0 DOWN, 1 UP, 3 CANCEL, 4 OUTSIDE; other actions, such as
        // MOVE, change nothing.
        switch (motionEvent.getAction())
        {
            case 0:
                view.setBackgroundResource(R.drawable.background_blue_radius);
                usingKeyFragment.onOpen.invoke(usingKeyFragment.key);
                break;

            case 4:
            case 3:
            case 1:
                view.setBackgroundResource(R.drawable.background_white_radius);
                usingKeyFragment.onClose.invoke();
                break;
        }
        // Returning true consumes every event, so the button's own click handling never runs and
        // later events of the gesture keep arriving.
        return true;
    }
}
