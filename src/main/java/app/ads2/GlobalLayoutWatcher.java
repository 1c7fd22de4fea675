/*
 * Registers one global layout listener on an activity's decor view and also, through an f80
 * wrapper, on a given root view. attach does the registration once, and the attached flag turns
 * later calls into no-ops.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.f80;

import adcore.AdRuntime;

public final class GlobalLayoutWatcher {
    public boolean attached;
    public boolean dirty;
    public Activity activity;
    public final View rootView;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean pending;

    public final void attach() {
        if (!this.attached) {
            Activity currentActivity = this.activity;
            ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
            // With no activity, or no window or decor view, the decor registration is skipped, but
            // the root view path below still runs.
            if (currentActivity != null) {
                Window window = currentActivity.getWindow();
                ViewTreeObserver decorObserver = null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorObserver = decorView.getViewTreeObserver();
                    }

                    if (decorObserver != null) {
                        decorObserver.addOnGlobalLayoutListener(listener);
                    }
                }
            }

            e80 layoutHelper = AdRuntime.instance.layoutHelper;
            f80 viewListener = new f80(this.rootView, listener);
            // The wrapper is registered only when j() returns a non-null observer.
            ViewTreeObserver viewObserver = viewListener.j();
            if (viewObserver != null) {
                viewListener.o(viewObserver);
            }

            // Set even when neither registration happened, so attach never retries.
            this.attached = true;
        }
    }

    public GlobalLayoutWatcher(Activity activity, View rootView, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.activity = activity;
        this.rootView = rootView;
        this.layoutListener = layoutListener;
    }
}
