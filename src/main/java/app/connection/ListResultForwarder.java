/*
 * Unwraps a keys response into its key list and hands the list and the error to the stored
 * callback. A null response gives a null list rather than an empty one.
 */
package app.connection;

import java.util.List;

import app.keys.remote.ApiError;
import app.model.KeyData;
import app.rental.model.KeysResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListResultForwarder extends Lambda<Unit> implements Function2<KeysResponse, ApiError, Unit> {
  public final Function2<List<? extends KeyData>, ApiError, Unit> callback;

  public ListResultForwarder(Function2<? super List<? extends KeyData>, ? super ApiError, Unit> remote) {
    super(2);
    // The cast only narrows the generic wildcards; the same callback object is stored.
    callback = (Function2<List<? extends KeyData>, ApiError, Unit>) (Function2) remote;
  }

  public Unit invoke(KeysResponse response, ApiError error) {
    List list = response != null ? response.keys : null;
    callback.invoke(list, error);
    return Unit.INSTANCE;
  }
}
