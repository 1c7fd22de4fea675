/*
 * Parses a single-key reply into a KeyResponse of uid and KeyData for a fixed listener, forwarding
 * the incoming error alongside the result or in place of it.
 */
package app.keys.remote;

import android.util.Log;

import app.connection.NoOpPacketListener;
import app.rental.model.KeyResponse;
import app.model.KeyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UpdateKeyParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<KeyResponse, ApiError, Unit> $callback;

    public UpdateKeyParser() {
        super(2);
        // The target is fixed at construction; no constructor accepts another callback.
        NoOpPacketListener callback = NoOpPacketListener.INSTANCE;
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        Function2<KeyResponse, ApiError, Unit> callback = this.$callback;
        if (jsonObject != null) {
            try {
                RemoteApi gatorApi = RemoteApi.instance;
                JSONObject keyObject = jsonObject.getJSONObject("key");
                Intrinsics.checkNotNullExpressionValue(keyObject, "jsonObject.getJSONObject(DictKeys.key)");
                KeyData keyData = RemoteApi.parseKey(keyObject);
                // When parseKey rejects the key the call ends at once with a null response and the
                // incoming error.
                if (keyData == null) {
                    callback.invoke(null, apiError);
                    return;
                }
                String uid = jsonObject.getString("uid");
                Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
                KeyResponse keyResponse = new KeyResponse(uid, keyData);
                // The incoming error travels with the result even on success.
                callback.invoke(keyResponse, apiError);
                return;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("updateKey"), e.toString());
            }
        }
        // Reached for a null body and after any logged exception, such as a missing key or uid
        // field.
        callback.invoke(null, apiError);
    }
}
