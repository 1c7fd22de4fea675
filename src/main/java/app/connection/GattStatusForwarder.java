package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Handler forwarding connection status callbacks to the provided listener. */
public final class GattStatusForwarder extends Lambda<Unit> implements Function2<DeviceStatus, ResultFrame, Unit> {
  /** Listener receiving connection results. */
  public final Function2<DeviceStatus, ResultFrame, Unit> listener;

  /** Creates the forwarder with the given listener. */
  public GattStatusForwarder(Function2<DeviceStatus, ResultFrame, Unit> listener) {
    // Arity 2 matches the two-argument invoke, as Function2 requires.
    super(2);
    this.listener = listener;
  }

  /** Forwards status and data to the stored listener. */
  @Override
  public Unit invoke(DeviceStatus statusConnectionResponceEnum, ResultFrame d) {
    // Status and target are passed through unchanged. Any value the listener returns is ignored.
    listener.invoke(statusConnectionResponceEnum, d);
    return Unit.INSTANCE;
  }
}
