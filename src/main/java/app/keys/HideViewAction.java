/*
 * Acts only when SessionStore holds an enabled Reminder under the "realm" key: it then reloads the
 * fragment's keys and hides the stored view. With no Reminder, or a disabled one, invoke does
 * nothing.
 */
package app.keys;

import android.view.View;

import com.dravador.gator_gate.ui.keys.KeysFragment;

import app.model.Reminder;
import app.core.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideViewAction extends Lambda implements Function0 {
    public final KeysFragment fragment;
    public final View view;

    public HideViewAction(KeysFragment keysFragment, View view2) {
        super(0);
        this.fragment = keysFragment;
        this.view = view2;
    }

    @Override
    public final Object invoke() {
        boolean z;
        Reminder reminder = (Reminder) SessionStore.get("realm", Reminder.class);
        if (reminder != null ? reminder.isEnabled() : false) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            KeysFragment.loadKeys(this.fragment);
            // 8 is View.GONE, so the view also stops taking up layout space.
            this.view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
