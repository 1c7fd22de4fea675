package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Simple bridge reporting connection status back to a callback. */
public final class ConnectStatusForwarder extends Lambda<Unit> implements Function2<DeviceStatus, ResultFrame, Unit> {
  /** Callback informed about connection status. */
  public final Function2<DeviceStatus, ResultFrame, Unit> callback;

  /** Creates the forwarder holding the provided callback. */
  public ConnectStatusForwarder(Function2<DeviceStatus, ResultFrame, Unit> callback) {
    // Arity 2 tells the Kotlin runtime this lambda takes two arguments, matching Function2.
    super(2);
    this.callback = callback;
  }

  /** Forwards the status to the callback. */
  @Override
  public Unit invoke(DeviceStatus status, ResultFrame d) {
    // Status and target are passed through unchanged, and the callback's own return value is
    // dropped.
    callback.invoke(status, d);  // invoke callback function
    return Unit.INSTANCE;
  }
}
