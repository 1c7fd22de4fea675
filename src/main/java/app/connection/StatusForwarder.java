package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Handler that passes operation status to the provided listener. */
public final class StatusForwarder extends Lambda<Unit> implements Function2<DeviceStatus, ResultFrame, Unit> {
  /** Listener receiving the result. */
  public final Function2<DeviceStatus, ResultFrame, Unit> listener;

  /** Creates the forwarder holding the listener. */
  public StatusForwarder(Function2<DeviceStatus, ResultFrame, Unit> listener) {
    // Arity 2 matches the two-argument invoke.
    super(2);
    this.listener = listener;
  }

  /** Forwards the status to the listener. */
  @Override
  public Unit invoke(DeviceStatus status, ResultFrame data) {
    // Status and data are passed through unchanged.
    listener.invoke(status, data);
    return Unit.INSTANCE;
  }
}
