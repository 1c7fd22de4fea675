package app.keys.remote;

import android.util.Log;

import app.auth.AuthCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Parses the code check answer {uid, login, error_code?, keys_data?}: the AuthFromCall and the
 * new account's security key ("" when the account already has one).
 */
public final class AuthUserRightsWrapper extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final AuthCallback $callback;

    public AuthUserRightsWrapper(AuthCallback callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        if (jsonObject != null) {
            try {
                this.$callback.invoke(AuthFromCallParser.parse(jsonObject), jsonObject.optString("keys_data"), null);
                return Unit.INSTANCE;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("authorizeUserRights"), e.toString());
            }
        }
        this.$callback.invoke(null, null, apiError);
        return Unit.INSTANCE;
    }
}
