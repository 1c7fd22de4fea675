package norvavel;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returns true so every touch is consumed without any action.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The static value is read but not used; every touch is consumed.
        int noFlags = NorvaVelTab.NO_FLAGS;
        return true;
    }
}
