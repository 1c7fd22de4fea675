/*
 * Handles the result of a connection attempt. On success it posts a refresh task for the stored
 * host to the main thread. Any other status goes, with AppState's current device, to the shared
 * status callback if one is set.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;

import app.model.KeysHost;
import device.gator.DeviceStatus;
import app.ui.actions.RefreshTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectResultHandler extends Lambda<Unit> implements Function1<DeviceStatus, Unit> {
  public final KeysHost keysHost;

  public ConnectResultHandler(KeysHost device) {
    super(1);
    this.keysHost = device;
  }

  @Override
  public Unit invoke(DeviceStatus status) {
    if (status == DeviceStatus.Success) {
      new Handler(Looper.getMainLooper()).post(new RefreshTask(2, keysHost));
      return Unit.INSTANCE;
    }
    // The static field is read into a local once, so it cannot change between the null check and
    // the call.
    final Function2 function2 = AppState.statusCallback;
    if (function2 != null) {
      function2.invoke(status, AppState.currentDevice);
    }
    return Unit.INSTANCE;
  }
}
