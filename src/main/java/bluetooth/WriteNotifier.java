package bluetooth;

import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.connection.StatusForwarder;

public final class WriteNotifier extends kb.i implements jb.l_2
{
  public final jb.p<DeviceStatus, ResultFrame, ab.l_2> callback;
  public final BluetoothController manager;
  
  public WriteNotifier(final BluetoothController manager, final StatusForwarder callback) {
    super(1);
    this.manager = manager;
    this.callback = callback;
  }
  
  @Override
  public final Object e(final Object o) {
    final byte[] value = (byte[])o;
    final BluetoothController controller = this.manager;
    final ResultFrame parseResponse = controller.parseResponse(value);
    Log.i(controller.logTag, "write notification " + parseResponse);
    final DeviceStatus fromFrame = DeviceStatus.Companion.fromFrame(parseResponse);
    this.callback.l(fromFrame, parseResponse);
    return ab.l_2.a;
  }
}
