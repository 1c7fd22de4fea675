package app.keys.remote;

import android.util.Log;

import app.rental.model.Auth;
import app.rental.model.Token;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Parses an auth_user_rights answer {uid, login, token: {session_key, iv, text}} into an Auth.
 */
public final class AuthConfirmWrapper extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<? super Auth, ? super ApiError, Unit> $callback;

    public AuthConfirmWrapper(Function2<? super Auth, ? super ApiError, Unit> callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        if (jsonObject != null) {
            try {
                Token token = Token.Companion.parse(jsonObject.getJSONObject("token"));
                this.$callback.invoke(new Auth(jsonObject.getString("login"), jsonObject.getString("uid"), token), null);
                return Unit.INSTANCE;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("confirmAuth"), e.toString());
            }
        }
        this.$callback.invoke(null, apiError);
        return Unit.INSTANCE;
    }
}
