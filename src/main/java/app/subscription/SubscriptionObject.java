/*
 * Holds one offered subscription: its SkuDetails, whether it is selected, and whether it is marked
 * popular. Equality and hashing cover all three fields. isSelected can change, so toggling it
 * changes how the object compares and hashes.
 */
package app.subscription;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionObject {
    public final SkuDetails sku;
    public boolean isSelected;
    public final boolean isPopular;

    public SubscriptionObject(SkuDetails sku, boolean isSelected, boolean isPopular) {
        this.sku = sku;
        this.isSelected = isSelected;
        this.isPopular = isPopular;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionObject)) {
            return false;
        }
        SubscriptionObject subscriptionObject = (SubscriptionObject) obj;
        // sku is compared null-safely with areEqual, and both flags must match too.
        return Intrinsics.areEqual(this.sku, subscriptionObject.sku) && this.isSelected == subscriptionObject.isSelected && this.isPopular == subscriptionObject.isPopular;
    }

    public final int hashCode() {
        // Combines the values as (skuHash*31 + selected)*31 + popular, with each flag counted as 1
        // or 0. For example, a sku hash of 10, selected and not popular, gives (310+1)*31 + 0 =
        // 9641.
        int hashCode = this.sku.hashCode() * 31;
        boolean z = this.isSelected;
        int i = 1;
        int i2 = z ? 1 : 0;
        int i4 = (hashCode + i2) * 31;
        boolean z2 = this.isPopular;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return i4 + i;
    }

    public final String toString() {
        SkuDetails skuDetails = this.sku;
        boolean z = this.isSelected;
        return "SubscriptionObject(sku=" + skuDetails + ", isSelected=" + z + ", isPopular=" + this.isPopular + ")";
    }
}
