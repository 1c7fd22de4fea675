/*
 * Lets a TouchHandler, set up with the placement id, ad unit id and ad URL, observe every touch
 * headed for the layout's children while locked is false.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.ads2.TouchHandler;

public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchHandler touchHandler;
    public boolean locked;

    public TouchInterceptLayout(Activity activity, String plId, String adUnitId, String adUrl) {
        super(activity);

        this.touchHandler = new TouchHandler(activity);

        this.touchHandler.placementId = plId;
        this.touchHandler.adUnitId = adUnitId;
        this.touchHandler.adUrl = adUrl;
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        if (!this.locked) {
            touchHandler.handleTouch(motionEvent);
        }
        // Never intercepts, so children still receive every event.
        return false;
    }
}
