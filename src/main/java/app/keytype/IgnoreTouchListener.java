package app.keytype;

/**
 * Consumes every touch on the key type screen root.
 */
public final class IgnoreTouchListener implements android.view.View.OnTouchListener {
    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        int stateIdle = KeyTypeFragment.STATE_IDLE;
        // Returning true keeps touches off the views below.
        return true;
    }
}
