package app.keys.remote;

import kotlin.Unit;
import android.util.Log;

import app.rental.model.UserInfo;

import org.json.JSONObject;

/**
 * Adapts a raw (JSON, error) response into a (UserInfo, error) result for the listener.
 */
public final class UserInfoCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

  public final kotlin.jvm.functions.Function2<UserInfo, ApiError, Unit> callback;

  public UserInfoCallback(
      kotlin.jvm.functions.Function2<? super UserInfo, ? super ApiError, Unit> callback,
      RemoteApi context) {
    super(2);
    this.callback = (kotlin.jvm.functions.Function2<UserInfo, ApiError, Unit>) callback;
  }

  @Override
  public final Object invoke(Object response, Object error) {
    JSONObject json = (JSONObject) response;
    kotlin.jvm.functions.Function2<UserInfo, ApiError, Unit> listener = this.callback;

    ApiError apiError = (ApiError) error;

    if (json == null) {
      listener.invoke(null, apiError);
    } else {
      try {
        listener.invoke(RemoteApi.parseUser(json), null);
      } catch (Exception e) {
        Log.d(RemoteApi.tag + "getUserInfo", e.toString());
        // A parse failure is reported as (null, null), which keeps it distinct from a transport
        // error that carries an ApiError.
        listener.invoke(null, null);
      }
    }
    return Unit.INSTANCE;
  }
}
