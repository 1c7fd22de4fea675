/*
 * Describes a subscription as an immutable value: uid, creation and end Dates, an active flag, an
 * int key count and a subscription id. equals compares the six fields in declaration order and
 * returns false at the first difference. hashCode folds the same fields in the same order with
 * multiplier 31.
 */
package app.rental.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class UserSubscriptionResponse {

    public final String uid;

    public final Date dateOfCreate;

    public final Date dateEnd;

    public final boolean isActive;

    /**
     * Compared with != as a primitive, so no boxing is involved. Any int value is accepted,
     * including zero or a negative number.
     */
    public final int numberOfKeysAvailableToTheUser;

    public final String subscriptionId;

    public UserSubscriptionResponse(String uid, Date dateOfCreate, Date dateEnd, boolean isActive, int numberOfKeysAvailableToTheUser, String subscriptionId) {
        this.uid = uid;
        this.dateOfCreate = dateOfCreate;
        this.dateEnd = dateEnd;
        this.isActive = isActive;
        this.numberOfKeysAvailableToTheUser = numberOfKeysAvailableToTheUser;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSubscriptionResponse)) {
            return false;
        }

        UserSubscriptionResponse userSubscriptionResponse = (UserSubscriptionResponse) other;
        if (!Intrinsics.areEqual(this.uid, userSubscriptionResponse.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfCreate, userSubscriptionResponse.dateOfCreate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateEnd, userSubscriptionResponse.dateEnd)) {
            return false;
        }
        if (this.isActive != userSubscriptionResponse.isActive) {
            return false;
        }
        if (this.numberOfKeysAvailableToTheUser != userSubscriptionResponse.numberOfKeysAvailableToTheUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, userSubscriptionResponse.subscriptionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uid, dateOfCreate and dateEnd are all dereferenced, so none may be null. Date hashes
        // come from the stored time, so equal instants give equal hashes.
        int hashCode = (this.dateEnd.hashCode() + ((this.dateOfCreate.hashCode() + (this.uid.hashCode() * 31)) * 31)) * 31;
        int activeHash = this.isActive ? 1 : 0;
        // Traced with every object hash 0, isActive true and a count of 3: the first step gives 0,
        // then (0+1)*31 = 31, then (3+31)*31 = 1054, then 0 + 1054 = 1054. subscriptionId must be
        // non-null.
        return this.subscriptionId.hashCode() + ((Integer.hashCode(this.numberOfKeysAvailableToTheUser) + ((hashCode + activeHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserSubscriptionResponse(uid=");
        sb.append(this.uid);
        sb.append(", dateOfCreate=");
        sb.append(this.dateOfCreate);
        sb.append(", dateEnd=");
        sb.append(this.dateEnd);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", numberOfKeysAvailableToTheUser=");
        sb.append(this.numberOfKeysAvailableToTheUser);
        sb.append(", subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(")");
        return sb.toString();
    }
}
