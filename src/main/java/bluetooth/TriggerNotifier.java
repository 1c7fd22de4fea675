/*
 * Turns each reply to a trigger request into a status: the controller parses the bytes, the frame
 * is logged, mapped through DeviceStatus.fromFrame and passed with the frame to the callback.
 * Every frame is forwarded with no check on its result, so success and failure both reach the
 * caller.
 */
package bluetooth;

import kotlin.Unit;
import android.util.Log;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import app.connection.StatusCallbackForwarder;

public final class TriggerNotifier extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<byte[], Unit>
{
  public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> callback;
  public final BluetoothController manager;
  
  public TriggerNotifier(final BluetoothController manager, final StatusCallbackForwarder callback) {
    super(1);
    this.manager = manager;
    this.callback = callback;
  }
  
  @Override
  public final Unit invoke(final byte[] o) {
    final byte[] value = (byte[])o;
    final BluetoothController controller = this.manager;
    final ResultFrame parseResponse = controller.parseResponse(value);
    Log.i(controller.logTag, "trigger notification: " + parseResponse);
    final DeviceStatus fromFrame = DeviceStatus.Companion.fromFrame(parseResponse);
    this.callback.invoke(fromFrame, parseResponse);
    return Unit.INSTANCE;
  }
}
