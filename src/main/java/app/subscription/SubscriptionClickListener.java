package app.subscription;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.screens.ResultRunnable;

/**
 * Click handler for one subscription cell: marks it as the only selected item and updates the
 * fragment's pay button.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionAdapter.SubscriptionViewHolder holder;
    public final SubscriptionObject subscription;

    public SubscriptionClickListener(SubscriptionAdapter.SubscriptionViewHolder subscriptionViewHolder, SubscriptionObject subscriptionObject) {
        this.holder = subscriptionViewHolder;
        this.subscription = subscriptionObject;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionAdapter.SubscriptionViewHolder holder = this.holder;
      String str = 	"this$0";
        Intrinsics.checkNotNullParameter(holder, str);
        SubscriptionObject subscription = this.subscription;
       str = "$subscriptionObject";
        Intrinsics.checkNotNullParameter(subscription, str);
        SubscriptionFragment fragment = holder.fragment;
        fragment.getClass();
        ArrayList paymentItems = fragment.subscriptions;
        for (SubscriptionObject subscription2: (ArrayList<SubscriptionObject>) paymentItems) {
            // Selection is matched by the SKU's a() value, so items sharing that value are all
            // marked selected.
            subscription2.isSelected = Intrinsics.areEqual((subscription2.sku).a(), (subscription.sku).a());
        }
        // The list refresh is posted to the main looper and runs later, after the selection and
        // pay button updates below.
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(4, fragment, paymentItems));
        fragment.selectedSubscription = subscription;
        fragment.updatePayButton(subscription);
    }
}
