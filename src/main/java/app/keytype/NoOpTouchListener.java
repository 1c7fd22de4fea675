package app.keytype;

/**
 * Consumes every touch on the fragment root.
 */
public final class NoOpTouchListener implements android.view.View.OnTouchListener {
    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        int stateIdle = CheckGeneratedKeyFragment.STATE_IDLE;
        // Returning true stops touches from reaching views behind this screen.
        return true;
    }
}
