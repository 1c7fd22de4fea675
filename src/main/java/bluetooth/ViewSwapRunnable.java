/*
 * Switches which views a ViewPair tracks. The pair's current second view is made invisible (4 is
 * View.INVISIBLE, so it keeps its layout space), then first and second are replaced with the views
 * given at construction.
 */
package bluetooth;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import common.ViewPair;

public final class ViewSwapRunnable implements Runnable {

    public final ViewPair holder;
    public final View first;
    public final View second;

    @Override
    public final void run() {
        ViewPair pair = this.holder;
        Intrinsics.checkNotNullParameter(pair, "this$0");
        View hidden = (View) pair.second;
        if (hidden != null) {
            hidden.setVisibility(4);
        }

        pair.first = this.first;
        pair.second = this.second;
    }

    public ViewSwapRunnable(final ViewPair holder, final View first, View second) {
        this.holder = holder;
        this.first = first;
        this.second = second;
    }
}
