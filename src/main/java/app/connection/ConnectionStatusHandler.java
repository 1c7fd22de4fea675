package app.connection;

import app.status.ConnectionStatus;
import app.status.ConnectionTarget;
import bluetooth.BluetoothController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared handler for connection results. On any status other than Success, it drops every
 * Bluetooth connection before reporting.
 */
public final class ConnectionStatusHandler extends Lambda implements Function2<ConnectionStatus, ConnectionTarget, Unit> {

  public static final ConnectionStatusHandler INSTANCE = new ConnectionStatusHandler();

  public ConnectionStatusHandler() {
    super(2);
  }

  public Unit invoke(ConnectionStatus statusConnect, ConnectionTarget data) {
    // Disconnecting first means the listener never sees a failure while links are still open.
    if (statusConnect != ConnectionStatus.Success) {
      BluetoothController bluetoothController = AppState.controller;
      if (bluetoothController != null) {
        bluetoothController.disconnectAll();
      }
    }
    final Function2 function2 = AppState.statusListener;
    if (function2 != null) {
      // The listener is sent the current host from AppState, not the target it was given.
      function2.invoke(statusConnect, AppState.currentHost);
    }
    return Unit.INSTANCE;
  }
}
