package app.keys.remote;

import kotlin.Unit;
import android.util.Log;

import app.rental.model.UserSubscriptionResponse;

import org.json.JSONObject;

/**
 * Adapts a raw (JSON, error) response into a (UserSubscriptionResponse, error) result for the
 * listener.
 */
public final class UserSubscriptionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

  public final kotlin.jvm.functions.Function2<UserSubscriptionResponse, ApiError, Unit> callback;

  public UserSubscriptionCallback(
      kotlin.jvm.functions.Function2<? super UserSubscriptionResponse, ? super ApiError, Unit> callback,
      RemoteApi context) {
    super(2);
    this.callback = (kotlin.jvm.functions.Function2<UserSubscriptionResponse, ApiError, Unit>) callback;

  }

  @Override
  public final Object invoke(Object response, Object error) {
    JSONObject json = (JSONObject) response;
    kotlin.jvm.functions.Function2<UserSubscriptionResponse, ApiError, Unit> listener = this.callback;
    ApiError apiError = (ApiError) error;
    if (json == null) {
      listener.invoke(null, apiError);
    } else {
      try {
        listener.invoke(RemoteApi.parseSubscription(json), null);
      } catch (Exception e) {
        Log.d(RemoteApi.tag + "getUserSubscription", e.toString());
        // A malformed subscription is reported as (null, null). Listeners must handle the case
        // where neither a result nor an error is present.
        listener.invoke(null, null);
      }
    }
    return Unit.INSTANCE;
  }
}
