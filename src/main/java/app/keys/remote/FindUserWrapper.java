package app.keys.remote;

import android.util.Log;

import app.connection.ScanResultHandler;
import app.rental.model.FindUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Turns a find_user response {uid, is_found, public_key} into a FindUser; a found user without a
 * public key gets a null key.
 */
public final class FindUserWrapper extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<FindUser, ApiError, Unit> $callback;

    public FindUserWrapper(ScanResultHandler callback, String uid, RemoteApi api) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        if (jsonObject != null) {
            try {
                String publicKey = jsonObject.has("public_key") ? jsonObject.getString("public_key") : null;
                this.$callback.invoke(new FindUser(jsonObject.getString("uid"), publicKey, jsonObject.getBoolean("is_found")), null);
                return Unit.INSTANCE;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("findUser"), e.toString());
            }
        }
        this.$callback.invoke(null, apiError);
        return Unit.INSTANCE;
    }
}
