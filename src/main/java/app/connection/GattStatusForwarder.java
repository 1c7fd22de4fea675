package app.connection;

import app.callbacks.GattStatusCallback;
import app.status.ConnectionStatus;
import app.status.ConnectionTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Handler forwarding connection status callbacks to the provided listener. */
public final class GattStatusForwarder extends Lambda implements Function2<ConnectionStatus, ConnectionTarget, Unit> {
  /** Listener receiving connection results. */
  public final Function2<ConnectionStatus, ConnectionTarget, Unit> listener;

  /** Creates the forwarder with the given listener. */
  public GattStatusForwarder(GattStatusCallback listener) {
    // Arity 2 matches the two-argument invoke, as Function2 requires.
    super(2);
    this.listener = listener;
  }

  /** Forwards status and data to the stored listener. */
  @Override
  public Unit invoke(ConnectionStatus statusConnectionResponceEnum, ConnectionTarget d) {
    // Status and target are passed through unchanged. Any value the listener returns is ignored.
    listener.invoke(statusConnectionResponceEnum, d);
    return Unit.INSTANCE;
  }
}
