package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Handler forwarding status results back to the caller. */
public final class ParamStatusForwarder extends Lambda<Unit> implements Function2<DeviceStatus, ResultFrame, Unit> {
  public final Function2<DeviceStatus, ResultFrame, Unit> listener;

  /** Creates the forwarder holding the provided listener. */
  public ParamStatusForwarder(Function2<? super DeviceStatus, ? super ResultFrame, Unit> listener) {
    // Arity 2 matches the two-argument invoke.
    super(2);
    // The cast narrows the wildcard type. It is unchecked, but that is harmless because the
    // listener only consumes these argument types.
    this.listener = (Function2<DeviceStatus, ResultFrame, Unit>) listener;
  }

  /** Forwards the status to the listener. */
  @Override
  public Unit invoke(DeviceStatus status, ResultFrame d) {
    listener.invoke(status, d);
    return Unit.INSTANCE;
  }
}
