/*
 * Immutable value holding three payment identifiers, with equality, hashing and a text form
 * computed over all three fields.
 */
package app.model;

import com.google.android.gms.internal.ads.l00;

import java.util.Objects;

import util.TextUtils2;

public final class PayTransactionResponse {
    public final String uid;

    public final String transactionId;

    public final String subscriptionId;

    public PayTransactionResponse(String uid, String transactionId, String subscriptionId) {
        this.uid = uid;
        this.transactionId = transactionId;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayTransactionResponse)) {
            return false;
        }
        PayTransactionResponse payTransactionResponse = (PayTransactionResponse) obj;
        String str = this.uid;
        String str2 = payTransactionResponse.uid;
        // Objects.equals treats two nulls as equal, so two instances with null in the same fields
        // still compare equal.
        if (!Objects.equals(str, str2)) {
            return false;
        }
        str = this.transactionId;
        str2 = payTransactionResponse.transactionId;
        if (!Objects.equals(str, str2)) {
            return false;
        }
        str = this.subscriptionId;
        str2 = payTransactionResponse.subscriptionId;
        if (!Objects.equals(str, str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on uid and subscriptionId, so both must be non-null before the
        // object is hashed. transactionId is passed to l00.c together with uid's hash times 31 and
        // 31.
        return this.subscriptionId.hashCode() + l00.c(this.transactionId, this.uid.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PayTransactionResponse(uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", transactionId=");
        stringBuilder.append(this.transactionId);
        stringBuilder.append(", subscriptionId=");
        // The builder already holds uid and transactionId. The subscription id and the closing
        // parenthesis are handed to TextUtils2.concat to finish the text.
        return TextUtils2.concat(stringBuilder, this.subscriptionId, ")");
    }
}
