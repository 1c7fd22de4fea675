/*
 * Handles clicks for four kinds of target, picking the action from the kind fixed at construction
 * and casting the shared target to the type that kind expects. A KeyChoiceFragment's opener goes
 * through the key-limit guard, a key row's menu is toggled, and a QrCodeFragment or
 * SubscriptionFragment is dismissed.
 */
package app.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import bluetooth.BaseFragment;
import bluetooth.KeyLimitGuard;
import app.qrcode.QrCodeFragment;
import app.manager.keys.KeyHistoryAdapter;
import app.subscription.SubscriptionFragment;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch: 0, 1 and 2 have their own cases, and every other value, negatives
     * included, falls to the SubscriptionFragment case.
     */
    public final int kind;
    /**
     * Must match the type its kind's case casts to, or onClick throws ClassCastException; a null
     * target makes checkNotNullParameter throw.
     */
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                KeyChoiceFragment dialog = (KeyChoiceFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The first dialog opener is not run here but handed to checkKeyLimit on a guard
                // built around the same dialog.
                new KeyLimitGuard(dialog).checkKeyLimit(new OpenFirstDialogFunction(dialog));
                return;
            }
            case 1: {
                BaseFragment fragment = (QrCodeFragment) target;
                int marker = QrCodeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 2: {
                KeyHistoryAdapter.KeyViewHolder holder = (KeyHistoryAdapter.KeyViewHolder) target;
                int noPosition = KeyHistoryAdapter.KeyViewHolder.NO_POSITION;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Passes the row's main and menu views to the status callback of the fragment the
                // holder keeps.
                holder.fragment.statusCallback.toggleMenu(holder.mainView, holder.menuView);
                return;
            }
            default: {
                BaseFragment fragment = (SubscriptionFragment) target;
                SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
        }
    }
}
