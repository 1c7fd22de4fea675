package app.keys.remote;

import android.util.Log;

import app.rental.model.UserSubscriptionResponse;

import org.json.JSONObject;

/**
 * Adapts a raw (JSON, error) response into a (UserSubscriptionResponse, error) result for the
 * listener.
 */
public final class UserSubscriptionCallback extends kb.i implements jb.p {

  public final jb.p<UserSubscriptionResponse, ApiError, ab.l_2> callback;

  public UserSubscriptionCallback(
      jb.p<? super UserSubscriptionResponse, ? super ApiError, ab.l_2> callback,
      RemoteApi context) {
    super(2);
    this.callback = (jb.p<UserSubscriptionResponse, ApiError, ab.l_2>) callback;

  }

  @Override
  public final Object l(Object response, Object error) {
    JSONObject json = (JSONObject) response;
    jb.p<UserSubscriptionResponse, ApiError, ab.l_2> listener = this.callback;
    ApiError apiError = (ApiError) error;
    if (json == null) {
      listener.l(null, apiError);
    } else {
      try {
        listener.l(RemoteApi.parseSubscription(json), null);
      } catch (Exception e) {
        Log.d(RemoteApi.tag + "getUserSubscription", e.toString());
        // A malformed subscription is reported as (null, null). Listeners must handle the case
        // where neither a result nor an error is present.
        listener.l(null, null);
      }
    }
    return ab.l_2.a;
  }
}
