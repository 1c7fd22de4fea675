/*
 * Builds a KeyResponse from a set-user-key reply, combining the key parsed by RemoteApi.parseKey
 * with the top-level uid, and reports it to the callback. Only a null body forwards the incoming
 * error; a rejected key or any exception reports null for both values.
 */
package app.keys.remote;

import android.util.Log;

import app.connection.SetUserKeyCallback;
import app.rental.model.KeyResponse;
import app.model.KeyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SetUserKeyParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<KeyResponse, ApiError, Unit> $callback;

    public SetUserKeyParser(SetUserKeyCallback callback) {
        super(2);
        this.$callback = callback;
    }

    /**
     * Raw-function variant; it behaves the same as the typed constructor.
     */
    public SetUserKeyParser(Function2 callback) {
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
        if (jsonObject == null) {
            callback.invoke(null, apiError);
            return;
        }
        try {
            RemoteApi gatorApi = RemoteApi.instance;
            JSONObject keyObject = jsonObject.getJSONObject("key");
            Intrinsics.checkNotNullExpressionValue(keyObject, "jsonObject.getJSONObject(DictKeys.key)");
            KeyData keyData = RemoteApi.parseKey(keyObject);
            if (keyData == null) {
                // Unlike a null body, a key that parseKey rejects gives the callback neither a
                // response nor an error, so callers must handle null paired with null.
                callback.invoke(null, null);
            } else {
                String uid = jsonObject.getString("uid");
                Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
                KeyResponse keyResponse = new KeyResponse(uid, keyData);
                callback.invoke(keyResponse, null);
            }
        } catch (Exception e) {
            Log.d(RemoteApi.tag.concat("setUserKey"), e.toString());
            // A missing key object or uid also ends here with two nulls.
            callback.invoke(null, null);
        }
    }
}
