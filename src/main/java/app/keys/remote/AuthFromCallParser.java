package app.keys.remote;

import android.util.Log;

import app.rental.model.AuthFromCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses an auth_with_call response {uid, login, error_code?} into an AuthFromCall; the login
 * stays as the server sent it (encrypted for gk.k).
 */
public final class AuthFromCallParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<Object, Object, ?> $callback;

    public AuthFromCallParser(Function2 callback) {
        super(2);
        this.$callback = callback;
    }

    public static AuthFromCall parse(JSONObject jsonObject) throws JSONException {
        Integer errorCode = jsonObject.has("error_code") ? Integer.valueOf(errorKind(jsonObject.getInt("error_code"))) : null;
        return new AuthFromCall(jsonObject.optString("login"), jsonObject.optString("uid"), errorCode);
    }

    /**
     * The server's sign-in error code as the kind SessionStore.getErrorString shows (3 wrong code,
     * 4 too many code attempts); another code stays as it is.
     */
    static int errorKind(int serverCode) {
        switch (serverCode) {
            case 1030:
                return 3;
            case 1031:
                return 4;
            default:
                return serverCode;
        }
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        if (jsonObject != null) {
            try {
                this.$callback.invoke(parse(jsonObject), null);
                return Unit.INSTANCE;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("authWithCall"), e.toString());
            }
        }
        this.$callback.invoke(null, apiError);
        return Unit.INSTANCE;
    }
}
