/*
 * Runnable, posted to the main thread, that shows an error on one of two fragments chosen by kind.
 * Kind 0 shows the missing expiration date message on KeyDetailTask through sendKey. Any other
 * kind shows a fixed billing disconnect message on SubscriptionFragment.
 */
package app.sendkey;

import app.subscription.SubscriptionFragment;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final BaseFragment target;

    /**
     * The argument order is fragment then kind, the reverse of DelayedTask's constructor.
     */
    public DelayedAction(BaseFragment o, int o2) {
        kind = o2;
        target = o;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                KeyDetailTask action = (app.sendkey.KeyDetailTask)this.target;
                Intrinsics.checkNotNullParameter(action, "this$0");
                String message = action.getText(R.string.error).toString();
                String message2 = action.getString(R.string.enter_expiration_date);
                Intrinsics.checkNotNullExpressionValue(message2, "this.getString(R.string.enter_expiration_date)");
                // Same sendKey call DelayedTask makes for a missing phone number, only with a
                // different message.
                action.sendKey(message, message2, true);
                break;
            default:
                SubscriptionFragment subscription = (app.subscription.SubscriptionFragment)this.target;
                Intrinsics.checkNotNullParameter(subscription, "this$0");

                SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;

                subscription.showError("Billing service disconnected");
                break;
        }
    }
}
