/*
 * Runs one action chosen by kind: 0 closes the OverlayActivity target, 1 hands the vb0 target to
 * vb0.T0, and any other value calls a() on the fw0 target. A target of the wrong type throws
 * ClassCastException.
 */
package app.overlay;

import com.google.android.gms.internal.ads.fw0;
import com.google.android.gms.internal.ads.vb0;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(final int taskId, final Object o) {
        this.kind = taskId;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((OverlayActivity)(this.target)).closeOverlay();
                return;
            }
            case 1: {
                vb0.T0((vb0)this.target);
                return;
            }
            default: {
                ((fw0)this.target).a();
                return;
            }
        }
    }
}
