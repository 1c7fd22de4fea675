/*
 * Reacts to a connection status. Any non-success status disconnects every connection on the shared
 * controller. Then every status, success included, goes with AppState's current device to the
 * shared status callback if it is set.
 */
package app.connection;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import bluetooth.BluetoothController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectionStatusHandler extends Lambda<Unit> implements Function2<DeviceStatus, ResultFrame, Unit> {

  /**
   * Shared instance: the handler has no fields, so one object serves all callers.
   */
  public static final ConnectionStatusHandler INSTANCE = new ConnectionStatusHandler();

  public ConnectionStatusHandler() {
    super(2);
  }

  public Unit invoke(DeviceStatus statusConnect, ResultFrame data) {
    if (statusConnect != DeviceStatus.Success) {
      BluetoothController bluetoothController = AppState.connection;
      if (bluetoothController != null) {
        bluetoothController.disconnectAll();
      }
    }
    final Function2 function2 = AppState.statusCallback;
    if (function2 != null) {
      function2.invoke(statusConnect, AppState.currentDevice);
    }
    return Unit.INSTANCE;
  }
}
