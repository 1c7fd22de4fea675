package app.keys.remote;

import android.util.Log;

import app.keyrecovery.SaveKeysCallback;
import app.rental.model.AuthConfirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Parses a refresh_tokens answer {uid, login, user_subscription: {...}} into an AuthConfirm.
 */
public final class RefreshTokensWrapper extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final SaveKeysCallback $callback;

    public RefreshTokensWrapper(SaveKeysCallback callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        if (jsonObject != null) {
            try {
                AuthConfirm authConfirm = new AuthConfirm(jsonObject.getString("login"), jsonObject.getString("uid"),
                        RemoteApi.parseSubscription(jsonObject.getJSONObject("user_subscription")));
                this.$callback.invoke(authConfirm, null);
                return Unit.INSTANCE;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("refreshTokens"), e.toString());
            }
        }
        this.$callback.invoke(null, apiError);
        return Unit.INSTANCE;
    }
}
