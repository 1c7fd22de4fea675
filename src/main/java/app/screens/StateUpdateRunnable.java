/*
 * Runnable with two modes chosen by which constructor is used. Given a View, it sets the focus
 * border drawable from the flag; given an InactivityTimer, it calls activity on the timer. The
 * action is fixed by the constructor, so a caller cannot pair a target with the wrong mode.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import com.dravador.gator_gate.R;

import com.google.zxing.client.android.InactivityTimer;

public final class StateUpdateRunnable implements Runnable {
    public final int action;
    public final boolean state;
    public final Object target;

    public StateUpdateRunnable(View view, boolean state) {
        this.action = 0;
        this.state = state;
        this.target = view;
    }

    public StateUpdateRunnable(InactivityTimer receiver, boolean state) {
        this.action = 1;
        this.target = receiver;
        this.state = state;
    }

    @Override
    public final void run() {
        int i = this.action;
        boolean state = this.state;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((View) obj).setBackgroundResource(state ? R.drawable.blue_border_tint : R.drawable.gray_border_tint);
                return;
            default:
                InactivityTimer timer = (InactivityTimer) obj;
                // reschedule the delayed callback only while active
                timer.activity();
                return;
        }
    }
}
