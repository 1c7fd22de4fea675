package app.keyrecovery;

import android.view.View;

import app.sendkey.KeyDetailTask;

import bluetooth.BaseFragment;

import com.google.android.gms.internal.ads.gk;

import java.util.Date;

/**
 * Click listener shared by several screens; kind 1: the send form's 6 hours button (the key
 * expires 6 hours after the click); kind 2: a tap on the progress overlay's background is only
 * taken, so nothing below gets it.
 */
public final class Hours6ClickListener implements View.OnClickListener {
    public final BaseFragment owner;
    public final int kind;

    public Hours6ClickListener(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            KeyDetailTask task = (KeyDetailTask) owner;
            expireIn(task, 6, task.hours6Button);
        }
    }

    /** A send form's hours button: the key expires that many hours after the click. */
    public static void expireIn(KeyDetailTask task, int hours, View button) {
        Date date = new Date(System.currentTimeMillis() + hours * 3600000L);
        if (task.expirationDateEditText != null) {
            task.expirationDateEditText.setText(gk.J(date).replace(".", "/"));
        }
        task.updateButtonBorders(button);
    }
}
