package app.keyrecovery;

import android.view.View;

import app.sendkey.KeyDetailTask;

import bluetooth.BaseFragment;

/**
 * Click listener of the send form; kind 1: the 12 hours button (the key expires 12 hours after the
 * click).
 */
public final class Hours12ClickListener implements View.OnClickListener {
    public final BaseFragment owner;
    public final int kind;

    public Hours12ClickListener(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            KeyDetailTask task = (KeyDetailTask) owner;
            Hours6ClickListener.expireIn(task, 12, task.hours12Button);
        }
    }
}
