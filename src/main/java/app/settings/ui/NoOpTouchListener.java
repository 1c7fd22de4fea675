/*
 * Consumes every touch it receives by returning true, so the view's own touch handling never runs;
 * nothing else changes.
 */
package app.settings.ui;

import android.view.MotionEvent;
import android.view.View;

import com.dravador.gator_gate.ui.settings.SettingsFragment;

public final class NoOpTouchListener implements View.OnTouchListener {
    public NoOpTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int pageIndex = SettingsFragment.defaultIndex;
        return true;
    }
}
