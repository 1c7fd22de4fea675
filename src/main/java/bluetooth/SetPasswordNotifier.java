package bluetooth;

import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.connection.GattStatusForwarder;

public final class SetPasswordNotifier extends kb.i implements jb.l_2
{
  public final String $password;
  public final jb.p<DeviceStatus, ResultFrame, ab.l_2> callback;
  public final BluetoothController manager;
  
  public SetPasswordNotifier(final BluetoothController manager, final String $password, final GattStatusForwarder callback) {
    super(1);
    this.manager = manager;
    this.callback = callback;
    this.$password = $password;
  }
  
  @Override
  public final Object e(final Object o) {
    final byte[] value = (byte[])o;
    final BluetoothController controller = this.manager;
    final ResultFrame parseResponse = controller.parseResponse(value);
    Log.i(controller.logTag, "setPassword notification: " + parseResponse);
    final jb.p<DeviceStatus, ResultFrame, ab.l_2> callback = this.callback;
    // Result 1 means the password was accepted. The controller then connects with the new password
    // and passes the same callback on, so the caller receives the connect outcome instead.
    if (parseResponse.result != 1) {
      callback.l(DeviceStatus.Companion.fromFrame(parseResponse), parseResponse);
    }
    else {
      controller.connect(this.$password, callback);
    }
    return ab.l_2.a;
  }
}
