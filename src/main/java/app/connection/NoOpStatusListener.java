package app.connection;

import app.keys.remote.ApiError;
import app.rental.model.RentKeyResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Empty listener used as a default when no callback is provided. */
public final class NoOpStatusListener extends Lambda<Unit> implements Function2<RentKeyResponse, ApiError, Unit> {

  /** Singleton instance. */
  public static final NoOpStatusListener INSTANCE = new NoOpStatusListener();

  /**
   * Arity 2 matches the two-argument invoke.
   */
  public NoOpStatusListener() {
    super(2);
  }

  /** Does nothing. */
  @Override
  public Unit invoke(RentKeyResponse key, ApiError error) {
    // Returns Unit so callers that need a non-null function can skip null checks.
    return Unit.INSTANCE;
  }
}
