/*
 * Runs on the main looper after a gatt closes, removing the controller's connection whose device
 * has the same address and marking the app as connecting once no connections remain.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;

import app.connection.AppState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class GattCleanupTask implements Runnable
{
  public final BluetoothController manager;
  public final BluetoothGatt gatt;
  
  public GattCleanupTask(final BluetoothController manager, final BluetoothGatt gatt) {
    this.manager = manager;
    this.gatt = gatt;
  }
  
  @Override
  public final void run() {
    final BluetoothController manager = this.manager;
    final BluetoothGatt gatt = this.gatt;
    final ArrayList<GattConnection> gattConnections = manager.gattConnections;
    // Find the connection that belongs to the closed gatt's device
    GattConnection match = null;
    final Iterator<GattConnection> iterator = gattConnections.iterator();
    while (iterator.hasNext()) {
      final GattConnection conn = iterator.next();
      if (Objects.equals(conn.device.getAddress(), gatt.getDevice().getAddress())) {
        match = conn;
        break;
      }
    }
    // If no address matched, match is null and the list keeps its entries unless it holds a null
    // one.
    gattConnections.remove(match);
    if (gattConnections.size() == 0) {
      AppState.connecting = true;
    }
  }
}
