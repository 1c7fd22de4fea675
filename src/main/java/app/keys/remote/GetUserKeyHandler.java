/*
 * Adapts the raw JSON-or-error pair from ResponseCallback into a KeyResponse for the supplied
 * callback, reading the key object through RemoteApi.parseKey and the uid from the top level.
 */
package app.keys.remote;

import android.util.Log;

import app.model.KeyData;
import app.rental.model.KeyResponse;

import com.dravador.gator_gate.utilities.PushNotificationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class GetUserKeyHandler extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    /**
     * Receives either a KeyResponse or null, always paired with the error that arrived with the
     * response.
     */
    public final Function2<KeyResponse, ApiError, Unit> $callback;

    public GetUserKeyHandler(com.dravador.gator_gate.utilities.UpdateKeyCallback callback) {
        super(2);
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
                KeyData parseKey = RemoteApi.parseKey(keyObject);
                // When parseKey rejects the key the call ends early with no response, so the
                // callback is never given a half-built result.
                if (parseKey == null) {
                    callback.invoke(null, apiError);
                    return;
                }
                String uid = jsonObject.getString("uid");
                Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
                KeyResponse keyResponse = new KeyResponse(uid, parseKey);
                // The incoming error is forwarded even on success; after a 2xx reply
                // ResponseCallback passes null here.
                callback.invoke(keyResponse, apiError);
                return;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("getUserKey"), e.toString());
            }
        }
        // Reached for a null body and for any exception, such as a missing key or uid field.
        callback.invoke(null, apiError);
    }
}
