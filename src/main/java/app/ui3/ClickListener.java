package app.ui3;

import android.view.View;

import app.keyrecovery.Hours6ClickListener;
import app.sendkey.KeyDetailTask;

import bluetooth.BaseFragment;

import com.google.android.gms.internal.ads.gk;

/**
 * Click listener shared by several screens; kind picks the branch and owner must be the screen
 * that branch casts it to.
 */
public final class ClickListener implements View.OnClickListener {
    public final BaseFragment owner;
    public final int kind;

    public ClickListener(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Save on the key editor.
                EditKeyFragment fragment = (EditKeyFragment) owner;
                gk.u(fragment);
                fragment.viewModel.save();
                return;
            }
            case 2: {
                // The send form's 3 hours button: the key expires 3 hours after the click.
                KeyDetailTask task = (KeyDetailTask) owner;
                Hours6ClickListener.expireIn(task, 3, task.hours3Button);
                return;
            }
            default:
                // A tap on the progress overlay's panel is only taken, so nothing below gets it.
                return;
        }
    }
}
