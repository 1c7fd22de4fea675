package remote;

import android.util.Log;

import app.keys.remote.ApiError;
import app.keys.remote.RemoteApi;
import app.model.UserProfile;
import app.rental.model.RentKeyResponse;

import com.dravador.gator_gate.utilities.UpdateRentKeyCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Turns a get_rent_key answer {uid, temp_key: {...}} into a RentKeyResponse for the callback,
 * which is invoked exactly once.
 */
public final class GetRentKeyHandler extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final UpdateRentKeyCallback $callback;

    public GetRentKeyHandler(UpdateRentKeyCallback callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        if (jsonObject != null) {
            try {
                UserProfile rentKey = RemoteApi.parseRentKey(jsonObject.getJSONObject("temp_key"));
                if (rentKey != null) {
                    this.$callback.invoke(new RentKeyResponse(rentKey, jsonObject.getString("uid")), apiError);
                    return Unit.INSTANCE;
                }
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("getRentKey"), e.toString());
            }
        }
        this.$callback.invoke(null, apiError);
        return Unit.INSTANCE;
    }
}
