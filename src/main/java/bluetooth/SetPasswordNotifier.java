/*
 * Handles the device's reply to a set-password request by parsing and logging the frame. A result
 * of 1 leads straight into controller.connect with the same password and callback, so the caller
 * hears the connect outcome rather than this reply. Any other result is reported at once as the
 * status fromFrame derives, together with the frame.
 */
package bluetooth;

import kotlin.Unit;
import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.connection.GattStatusForwarder;

public final class SetPasswordNotifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
  public final String $password;
  public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> callback;
  public final BluetoothController manager;
  
  public SetPasswordNotifier(final BluetoothController manager, final String $password, final GattStatusForwarder callback) {
    super(1);
    this.manager = manager;
    this.callback = callback;
    this.$password = $password;
  }
  
  @Override
  public final Object invoke(final Object o) {
    final byte[] value = (byte[])o;
    final BluetoothController controller = this.manager;
    final ResultFrame parseResponse = controller.parseResponse(value);
    Log.i(controller.logTag, "setPassword notification: " + parseResponse);
    final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> callback = this.callback;
    if (parseResponse.result != 1) {
      callback.invoke(DeviceStatus.Companion.fromFrame(parseResponse), parseResponse);
    }
    else {
      controller.connect(this.$password, callback);
    }
    return Unit.INSTANCE;
  }
}
