// Stand-in for Google Mobile Ads' ad overlay (AdOverlay, zzl): the activity side of a full-screen ad: only the members the merged library code calls.
package app.overlay;

import android.app.Activity;

import com.google.android.gms.internal.ads.kb0;

import p4.OverlayOptions;

public class OverlayActivity {
    public final Activity activity;
    public kb0 webView;
    public OverlayParcel overlayParcel = new OverlayParcel();

    public OverlayActivity(Activity activity) {
        this.activity = activity;
    }

    public void closeOverlay() {
        activity.finish();
    }

    public static final class OverlayParcel {
        public OverlayOptions options = new OverlayOptions();
    }
}
