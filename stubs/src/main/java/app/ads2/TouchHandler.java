// Stand-in for Google Mobile Ads internal touch handler of the ad overlay (debug gestures): only the members the merged library code calls.
package app.ads2;

import android.app.Activity;
import android.view.MotionEvent;

public final class TouchHandler {
    public String placementId;
    public String adUnitId;
    public String adUrl;

    public TouchHandler(Activity activity) {
    }

    public void handleTouch(MotionEvent event) {
    }
}
