/*
 * Forwards the device's reply to a name write: the controller parses the bytes, the frame is
 * logged under setName, mapped to a DeviceStatus and passed with the frame to the callback. It
 * never chains a further request, so every result goes straight to the caller.
 */
package bluetooth;

import kotlin.Unit;
import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.connection.ConnectStatusForwarder;

public final class WriteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
  public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> callback;
  public final BluetoothController manager;
  
  public WriteCallback(final BluetoothController manager, final ConnectStatusForwarder callback) {
    super(1);
    this.manager = manager;
    this.callback = callback;
  }
  
  @Override
  public final Object invoke(final Object o) {
    final byte[] value = (byte[])o;
    final BluetoothController controller = this.manager;
    final ResultFrame parseResponse = controller.parseResponse(value);
    Log.i(controller.logTag, "setName notification: " + parseResponse);
    final DeviceStatus fromFrame = DeviceStatus.Companion.fromFrame(parseResponse);
    this.callback.invoke(fromFrame, parseResponse);
    return Unit.INSTANCE;
  }
}
