/*
 * Key-response callback that ignores both the response and the error and returns Unit. It holds no
 * state, so the single shared instance serves every caller.
 */
package app.connection;

import app.keys.remote.ApiError;
import app.rental.model.KeyResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpPacketListener extends Lambda<Unit> implements Function2<KeyResponse, ApiError, Unit> {

  public static final NoOpPacketListener INSTANCE = new NoOpPacketListener();

  public NoOpPacketListener() {
    super(2);
  }

  public Unit invoke(KeyResponse response, ApiError error) {
    return Unit.INSTANCE;
  }
}
