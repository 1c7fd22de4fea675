/*
 * Concrete final subclass that only passes the Activity to OverlayActivity's constructor.
 */
package app.overlay;

import android.app.Activity;

public final class OverlayActivityHelper extends OverlayActivity {

    public OverlayActivityHelper(Activity activity) {
        super(activity);
    }
}
