package app.connection;

import app.operations.OperationStatusCallback;
import app.status.ConnectionStatus;
import app.status.ConnectionTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Handler that passes operation status to the provided listener. */
public final class StatusForwarder extends Lambda implements Function2<ConnectionStatus, ConnectionTarget, Unit> {
  /** Listener receiving the result. */
  public final Function2<ConnectionStatus, ConnectionTarget, Unit> listener;

  /** Creates the forwarder holding the listener. */
  public StatusForwarder(OperationStatusCallback listener) {
    // Arity 2 matches the two-argument invoke.
    super(2);
    this.listener = listener;
  }

  /** Forwards the status to the listener. */
  @Override
  public Unit invoke(ConnectionStatus status, ConnectionTarget data) {
    // Status and data are passed through unchanged.
    listener.invoke(status, data);
    return Unit.INSTANCE;
  }
}
