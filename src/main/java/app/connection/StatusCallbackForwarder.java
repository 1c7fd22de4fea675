package app.connection;

import android.os.Handler;
import android.os.Looper;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Handler to forward status codes to the provided listener. */
public final class StatusCallbackForwarder extends Lambda<Unit>
    implements Function2<DeviceStatus, ResultFrame, Unit> {
  /** Listener invoked with the resulting status. */
  public final Function1<DeviceStatus, Unit> listener;

  /** Creates the forwarder with the given listener. */
  public StatusCallbackForwarder(Function1<? super DeviceStatus, Unit> listener) {
    // Arity 2 matches the two-argument invoke.
    super(2);
    this.listener = (Function1<DeviceStatus, Unit>) listener;
  }

  /** Forwards status to the listener and triggers a refresh on success. */
  @Override
  public Unit invoke(DeviceStatus status, ResultFrame d) {
    if (status == DeviceStatus.Success) {
      // The refresh is posted before the listener runs, but it does not run until the main
      // thread's next turn.
      new Handler(Looper.getMainLooper()).post(new StartVibrationTask());
    }
    listener.invoke(status);
    return Unit.INSTANCE;
  }
}
