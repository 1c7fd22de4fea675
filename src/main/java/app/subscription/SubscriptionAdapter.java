package app.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.dravador.gator_gate.R;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter showing subscription products from their SKU details; a selected cell gets
 * a highlighted background.
 */
public final class SubscriptionAdapter extends RecyclerView.Adapter {
  public final SubscriptionFragment fragment;
  public final List<SubscriptionObject> subscriptions;

  public SubscriptionAdapter(SubscriptionFragment subscriptionFragment, List<SubscriptionObject> list) {
      this.fragment = subscriptionFragment;
      this.subscriptions = list;
  }

  @Override
  public final int getItemCount()
    {
        return this.subscriptions.size();
    }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position)
    {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) vh;
        SubscriptionObject subscriptionObject = this.subscriptions.get(position);
        Intrinsics.checkNotNullParameter(subscriptionObject, "subscriptionObject");
        SkuDetails skuDetails = subscriptionObject.sku;
        // Background is set on every bind, because recycled views keep whatever the previous item
        // set.
        int backgroundRes = subscriptionObject.isSelected ? R.drawable.select_subscription : R.drawable.white_shape;
        subscriptionViewHolder.subscriptionLayout.setBackgroundResource(backgroundRes);
      String str;
        try {
            // Title comes from the "name" field of the raw SKU JSON; if parsing fails or the field
            // is missing, the "title" field is used instead.
            str = (new JSONObject(skuDetails.a)).getString("name");
        } catch (Exception exception) {
            // optString yields an empty string rather than throwing when "title" is absent.
            str = (skuDetails.b).optString("title");
        }
        subscriptionViewHolder.titleView.setText(str);
        SubscriptionClickListener subscriptionClickListener = new SubscriptionClickListener(subscriptionViewHolder, subscriptionObject);
        // The description line shows the price text, empty when "price" is absent.
        subscriptionViewHolder.descriptionView.setText((skuDetails.b).optString("price"));
        // INVISIBLE keeps the badge's space, so cell layout stays the same whether or not it is
        // shown.
        subscriptionViewHolder.popularView.setVisibility(subscriptionObject.isPopular ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on each bind so clicks refer to the item now bound, not a recycled
        // one.
        subscriptionViewHolder.itemView.setOnClickListener((View.OnClickListener) subscriptionClickListener);
    }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false; RecyclerView attaches the cell itself.
        View view = layoutInflater.inflate(R.layout.subscription_cell_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SubscriptionViewHolder(this.fragment, view);
    }

  public static final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final SubscriptionFragment fragment;
        public final ConstraintLayout subscriptionLayout;
        public final TextView descriptionView;
        public final LinearLayout popularView;
        public final TextView titleView;

        /**
         * Views are looked up once here and reused on every bind; the casts fail if the layout's
         * view types change.
         */
        public SubscriptionViewHolder(SubscriptionFragment subscriptionFragment, View view) {
            super(view);
            Intrinsics.checkNotNullParameter(subscriptionFragment, "fragment");
            this.fragment = subscriptionFragment;
            View v1 = view.findViewById(R.id.subscriptionLayout);
            this.subscriptionLayout = (ConstraintLayout) v1;
            v1 = view.findViewById(R.id.popularView);
            this.popularView = (LinearLayout) v1;
            v1 = view.findViewById(R.id.titleTextView);
            this.titleView = (TextView) v1;
            v1 = view.findViewById(R.id.descriptionTextView);
            this.descriptionView = (TextView) v1;
        }
    }
}
