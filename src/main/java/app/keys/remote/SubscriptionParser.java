/*
 * Reads the uid, transaction id and subscription id from a payment reply into a
 * PayTransactionResponse for the callback. A null body forwards the incoming error, and a reply
 * missing any of the three fields reports null for both values.
 */
package app.keys.remote;

import android.util.Log;

import app.model.PayTransactionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SubscriptionParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<PayTransactionResponse, ApiError, Unit> $callback;

    public SubscriptionParser(Function2 callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        Function2<PayTransactionResponse, ApiError, Unit> callback = this.$callback;
        if (jsonObject == null) {
            callback.invoke(null, apiError);
        } else {
            try {
                // All three fields are required: getString throws on the first one that is absent,
                // skipping the rest and landing in the catch.
                String uid = jsonObject.getString("uid");
                Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
                String transactionId = jsonObject.getString("transaction_id");
                Intrinsics.checkNotNullExpressionValue(transactionId, "jsonObject.getString(DictKeys.transactionId)");
                String subscriptionId = jsonObject.getString("subscription_id");
                Intrinsics.checkNotNullExpressionValue(subscriptionId, "jsonObject.getString(DictKeys.subscriptionId)");
                callback.invoke(new PayTransactionResponse(uid, transactionId, subscriptionId), null);
            } catch (Exception e) {
                Log.d(RemoteApi.tag, e.toString());
                // No error object is built here, so a malformed reply is seen as a null response
                // with a null error.
                callback.invoke(null, null);
            }
        }
    }
}
