/*
 * Parses a rental-key reply: the temp_key object goes through RemoteApi.parseRentKey into a
 * UserProfile, which is paired with the top-level uid in a RentKeyResponse for a fixed listener.
 */
package app.keys.remote;

import android.util.Log;

import app.connection.NoOpStatusListener;
import app.model.UserProfile;
import app.rental.model.RentKeyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UpdateRentKeyParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<RentKeyResponse, ApiError, Unit> $callback;

    public UpdateRentKeyParser() {
        super(2);
        NoOpStatusListener callback = NoOpStatusListener.INSTANCE;
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        Function2<RentKeyResponse, ApiError, Unit> callback = this.$callback;
        if (jsonObject != null) {
            try {
                RemoteApi gatorApi = RemoteApi.instance;
                // temp_key must be an object; getJSONObject throws otherwise, and the exception
                // path below forwards the incoming error.
                JSONObject tempKeyObject = jsonObject.getJSONObject("temp_key");
                Intrinsics.checkNotNullExpressionValue(tempKeyObject, "jsonObject.getJSONObject(DictKeys.tempKey)");
                UserProfile userProfile = RemoteApi.parseRentKey(tempKeyObject);
                // When parseRentKey rejects the profile the call ends with a null response and the
                // incoming error.
                if (userProfile == null) {
                    callback.invoke(null, apiError);
                    return;
                }
                String uid = jsonObject.getString("uid");
                Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
                // Success reports a null error, dropping whatever error arrived; RentKeyResponse
                // takes the profile before the uid.
                callback.invoke(new RentKeyResponse(userProfile, uid), null);
                return;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("updateRentKey"), e.toString());
            }
        }
        // Reached for a null body and after any logged exception, such as a missing uid.
        callback.invoke(null, apiError);
    }
}
