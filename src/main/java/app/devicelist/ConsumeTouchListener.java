/*
 * A touch listener that returns true for every event. The view it is attached to therefore claims
 * all touches, and its own onTouchEvent is skipped.
 */
package app.devicelist;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = SettingsFragment2.NO_FLAGS;
        return true;
    }
}
