package app.connection;

import app.connect.ConnectStatusCallback;
import app.status.ConnectionStatus;
import app.status.ConnectionTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Simple bridge reporting connection status back to a callback. */
public final class ConnectStatusForwarder extends Lambda implements Function2<ConnectionStatus, ConnectionTarget, Unit> {
  /** Callback informed about connection status. */
  public final Function2<ConnectionStatus, ConnectionTarget, Unit> callback;

  /** Creates the forwarder holding the provided callback. */
  public ConnectStatusForwarder(ConnectStatusCallback callback) {
    // Arity 2 tells the Kotlin runtime this lambda takes two arguments, matching Function2.
    super(2);
    this.callback = callback;
  }

  /** Forwards the status to the callback. */
  @Override
  public Unit invoke(ConnectionStatus status, ConnectionTarget d) {
    // Status and target are passed through unchanged, and the callback's own return value is
    // dropped.
    callback.invoke(status, d);  // invoke callback function
    return Unit.INSTANCE;
  }
}
