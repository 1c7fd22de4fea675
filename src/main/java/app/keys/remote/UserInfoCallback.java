package app.keys.remote;

import android.util.Log;

import app.rental.model.UserInfo;

import org.json.JSONObject;

/**
 * Adapts a raw (JSON, error) response into a (UserInfo, error) result for the listener.
 */
public final class UserInfoCallback extends kb.i implements jb.p {

  public final jb.p<UserInfo, ApiError, ab.l_2> callback;

  public UserInfoCallback(
      jb.p<? super UserInfo, ? super ApiError, ab.l_2> callback,
      RemoteApi context) {
    super(2);
    this.callback = (jb.p<UserInfo, ApiError, ab.l_2>) callback;
  }

  @Override
  public final Object l(Object response, Object error) {
    JSONObject json = (JSONObject) response;
    jb.p<UserInfo, ApiError, ab.l_2> listener = this.callback;

    ApiError apiError = (ApiError) error;

    if (json == null) {
      listener.l(null, apiError);
    } else {
      try {
        listener.l(RemoteApi.parseUser(json), null);
      } catch (Exception e) {
        Log.d(RemoteApi.tag + "getUserInfo", e.toString());
        // A parse failure is reported as (null, null), which keeps it distinct from a transport
        // error that carries an ApiError.
        listener.l(null, null);
      }
    }
    return ab.l_2.a;
  }
}
