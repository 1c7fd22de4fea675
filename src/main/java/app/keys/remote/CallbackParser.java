package app.keys.remote;

import android.util.Log;

import app.rental.model.DeleteKeyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Parses a delete answer {uid, key_id} (delete_key, delete_rent_key) into a DeleteKeyResponse.
 */
public final class CallbackParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<? super DeleteKeyResponse, ? super ApiError, ?> $callback;

    public CallbackParser(Function2<? super DeleteKeyResponse, ? super ApiError, ?> callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        if (jsonObject != null) {
            try {
                this.$callback.invoke(new DeleteKeyResponse(jsonObject.getString("uid"), jsonObject.getString("key_id")), null);
                return Unit.INSTANCE;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("delete"), e.toString());
            }
        }
        this.$callback.invoke(null, apiError);
        return Unit.INSTANCE;
    }
}
