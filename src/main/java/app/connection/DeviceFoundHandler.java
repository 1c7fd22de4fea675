/*
 * Handles a reported device. A null device forwards the status to the shared status callback. A
 * device whose address equals the current host's while a connect is pending starts a GATT
 * connection, and ConnectResultHandler receives its result.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;

import app.model.KeysHost;
import device.gator.DeviceStatus;
import bluetooth.BluetoothController;
import bluetooth.GattCallback;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceFoundHandler extends Lambda<Unit> implements Function2<DeviceStatus, BluetoothDevice, Unit> {
  public static final DeviceFoundHandler INSTANCE = new DeviceFoundHandler();

  public DeviceFoundHandler() {
    super(2);
  }

  public Unit invoke(DeviceStatus status, BluetoothDevice device) {
    if (device == null) {
      final Function2 function2 = AppState.statusCallback;
      if (function2 != null) {
        function2.invoke(status, AppState.currentDevice);
      }
    } else if (AppState.currentDevice != null) {
      String address = device.getAddress();
      KeysHost device2 = AppState.currentDevice;
      if (Intrinsics.areEqual(address, device2 != null ? device2.getAddress() : null)
          && AppState.connecting) {
        AppState.connecting = false;
        KeysHost host = AppState.currentDevice;
        BluetoothController controller = AppState.connection;
        if (controller != null) {
          ConnectResultHandler n = new ConnectResultHandler(host);
          // Existing connections are dropped first, and the new callback is added to the
          // controller's list before connectGatt starts.
          controller.disconnectAll();
          GattCallback gattCallback = new GattCallback(device, controller, n);
          controller.gattConnections.add(gattCallback);
          // autoConnect is false, which asks for a direct connection. The context comes from the
          // navigation controller singleton.
          device.connectGatt(MainNavigationController.NavigationCompanion.getInstance(), false, gattCallback);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
