/*
 * Handles the GATT events of one device link for a BluetoothController. After a connect it
 * discovers services, enables notifications on the characteristic found under notifyUuid, and
 * reports the connect result through connectCallback once the descriptor write completes. Incoming
 * notification frames are stored in the controller's responses list by their third byte, and a few
 * fixed frame shapes are forwarded to the controller's ListenerHub on the main thread or may grant
 * user access. On disconnect it clears the controller's per-link state, closes the gatt and posts
 * a GattCleanupTask that drops the connection from the controller's list.
 */
package bluetooth;

import kotlin.Unit;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Objects;

import app.connection.ConnectResultHandler;
import app.connection.FiringButtonStateJob;
import app.connection.FiringCodeJob;
import app.connection.ListenerHub;
import app.connection.VibrationStopTask;
import app.model.FlagSettings;
import device.gator.DeviceStatus;
import device.gator.GattUuids;
import io.realm.Realm;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GattCallback extends GattConnection
{
  /**
   * Device this callback was created for; when the link connects it is compared with the inherited
   * device, and a mismatch disconnects the new gatt.
   */
  public final BluetoothDevice device2;
  /**
   * Receives Success after a descriptor write, or an error status when service discovery or the
   * characteristic lookup fails.
   */
  public final kotlin.jvm.functions.Function1<DeviceStatus, Unit> connectCallback;
  public final BluetoothController manager;
  
  public GattCallback(final BluetoothDevice device2, final BluetoothController manager, final ConnectResultHandler connectCallback) {
    super(device2);
    this.device2 = device2;
    this.manager = manager;
    this.connectCallback = connectCallback;
  }
  
  @Override
  public final void onCharacteristicChanged(final BluetoothGatt bluetoothGatt, final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
    super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
    if (bluetoothGattCharacteristic != null) {
      final byte[] value = bluetoothGattCharacteristic.getValue();
      if (value == null || value.length < 3) {
        return;
      }
      // The third byte selects a slot in responses; bytes above 127 are negative in Java and fail
      // the bound check, as do slots past the list's end, so a frame with value[2] == 21 is stored
      // only if the list holds at least 22 entries. Slots are overwritten, so only the latest
      // frame per slot is kept.
      final byte index = value[2];
      final BluetoothController manager = this.manager;
      if (index >= 0 && index < manager.responses.size()) {
        manager.responses.set(index, value);
      }
      // Frame 6,0,21,0 carries two state bytes
      final boolean isButtonFrame = value.length == 6 && value[0] == 6 && value[1] == 0 && value[2] == 21 && value[3] == 0;
      final ListenerHub stateStore = manager.stateStore;
      if (isButtonFrame) {
        final byte firstArg = value[4];
        final byte secondArg = value[5];
        // Launched on the main dispatcher so the hub's listeners run on the main thread rather
        // than on the thread delivering GATT callbacks.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FiringButtonStateJob(stateStore, firstArg, secondArg, null));
      }
      // Frame 5,0,7,0 carries the selected index
      if (value.length == 5 && value[0] == 5 && value[1] == 0 && value[2] == 7 && value[3] == 0) {
        final byte selected = value[4];
        // Stored before the job launches, so the controller already holds the new index when
        // listeners run.
        manager.selectedIndex = selected;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FiringCodeJob(stateStore, selected, null));
      }
      // Frame 8,0,12,0 carries a hex value compared against 522
      if (value[2] == 12 && value.length == 8 && value[0] == 8 && value[1] == 0 && value[3] == 0) {
        final String text = manager.parseResponse(value).value;
        // Characters from index 4 onward are parsed as hex, and a non-hex tail yields null so the
        // frame is ignored. For example a tail of 0300 gives 768, which passes the check below,
        // while 0100 gives 256, which does not; the mask keeps only the low 16 bits.
        final Integer respDecoded = kotlin.text.StringsKt.toIntOrNull(text.subSequence(4, text.length()).toString(), 16);
        if (respDecoded != null && (respDecoded & 0xFFFF) >= 522) {
          // A FlagSettings row is created if none exists, and isVisible is read before the realm
          // is closed, since managed Realm objects cannot be read after their instance closes.
          final Realm realm = Realm.getDefaultInstance();
          FlagSettings flagSettings = (FlagSettings)realm.where(FlagSettings.class).findFirst();
          if (flagSettings == null) {
            flagSettings = new FlagSettings();
            realm.beginTransaction();
            realm.copyToRealm(flagSettings);
            realm.commitTransaction();
          }
          final boolean visible = flagSettings.isVisible();
          realm.close();
          // Access is granted when the stored flag is set or a hub callback is registered;
          // GattCallbackNoOp discards the outcome of the update.
          if (visible || stateStore.callback != null) {
            manager.setUserAccess(true, GattCallbackNoOp.instance);
          }
        }
      }
    }
  }
  
  @Override
  public final void onCharacteristicRead(final BluetoothGatt bluetoothGatt, final BluetoothGattCharacteristic bluetoothGattCharacteristic, final int status) {
    Log.i(this.manager.logTag, "onCharacteristicRead: " + bluetoothGatt + ", " + bluetoothGattCharacteristic + ", " + status);
    super.onCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, status);
  }
  
  @Override
  public final void onCharacteristicWrite(final BluetoothGatt bluetoothGatt, final BluetoothGattCharacteristic bluetoothGattCharacteristic, final int status) {
    Log.i(this.manager.logTag, "onCharacteristicWrite: " + bluetoothGatt + ", " + bluetoothGattCharacteristic + ", " + status);
    super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, status);
    // After each write the characteristic under notifyUuid is read back; when the service is
    // absent, null is passed to readCharacteristic.
    final BluetoothGattService service = bluetoothGatt.getService(GattUuids.serviceUuid);
    BluetoothGattCharacteristic bluetoothGattCharacteristic2;
    if (service != null) {
      bluetoothGattCharacteristic2 = service.getCharacteristic(GattUuids.notifyUuid);
    }
    else {
      bluetoothGattCharacteristic2 = null;
    }
    bluetoothGatt.readCharacteristic(bluetoothGattCharacteristic2);
  }
  
  @Override
  public final void onConnectionStateChange(final BluetoothGatt bluetoothGatt, final int status, final int newState) {
    final BluetoothController manager = this.manager;
    Log.i(manager.logTag, "onConnectionStateChange " + bluetoothGatt + " and status " + status + " and newstate " + newState);
    // In BluetoothProfile, 0 is STATE_DISCONNECTED and 2 is STATE_CONNECTED; the connecting and
    // disconnecting states fall through to the return.
    if (newState != 0) {
      if (newState != 2) {
        return;
      }
      try {
        bluetoothGatt.discoverServices();
        // The gatt is kept even when the device differs, and any exception from discovery or
        // disconnect is swallowed, so a failure here reports nothing to connectCallback.
        this.gatt = bluetoothGatt;
        if (!Objects.equals(this.device, this.device2)) {
          bluetoothGatt.disconnect();
        }
      }
      catch (Exception ex) {}
    }
    else {
      this.authorised = false;
      this.connected = false;
      manager.stateStore.notifyListeners(AuthState.DISCONNECTED);
      new Handler(Looper.getMainLooper()).post(new VibrationStopTask(0));
      // -1 means no selection until a new 5,0,7,0 frame arrives.
      manager.selectedIndex = -1;
      final List<byte[]> responses = manager.responses;
      // Slots are set to null rather than removed so the list keeps its size and later frames can
      // still be stored by index; with an empty list the range is 0 to -1 and the loop body never
      // runs.
      final IntProgression range = RangesKt.step(RangesKt.until(0, responses.size()), 1);
      final int first = range.getFirst();
      final int last = range.getLast();
      final int step = range.getStep();
      if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
        int i = first;
        while (true) {
          responses.set(i, null);
          if (i == last) {
            break;
          }
          i += step;
        }
      }
      bluetoothGatt.close();
      // Posted to the main looper so the controller's connection list is changed on the main
      // thread.
      new Handler(Looper.getMainLooper()).post(new GattCleanupTask(manager, bluetoothGatt));
    }
  }
  
  @Override
  public final void onDescriptorRead(final BluetoothGatt bluetoothGatt, final BluetoothGattDescriptor bluetoothGattDescriptor, final int status) {
    Log.i(this.manager.logTag, "onDescriptorRead: " + bluetoothGatt + ", " + bluetoothGattDescriptor + ", " + status);
    super.onDescriptorRead(bluetoothGatt, bluetoothGattDescriptor, status);
  }
  
  @Override
  public final void onDescriptorWrite(final BluetoothGatt bluetoothGatt, final BluetoothGattDescriptor bluetoothGattDescriptor, final int status) {
    Log.i(this.manager.logTag, "onDescriptorWrite: " + bluetoothGatt + ", " + bluetoothGattDescriptor + ", " + status);
    super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, status);
    // Any descriptor write, whatever its status, reports Success; the only one this class issues
    // is the notification enable from onServicesDiscovered, so the connect result arrives once
    // that write completes.
    this.connectCallback.invoke(DeviceStatus.Success);
  }
  
  @Override
  public final void onServicesDiscovered(final BluetoothGatt bluetoothGatt, final int status) {
    super.onServicesDiscovered(bluetoothGatt, status);
    final kotlin.jvm.functions.Function1<DeviceStatus, Unit> connectCallback = this.connectCallback;
    final BluetoothController manager = this.manager;
    if (bluetoothGatt == null) {
      Log.i(manager.logTag, "onServicesDiscovered " + bluetoothGatt + " and status " + status);
      connectCallback.invoke(DeviceStatus.ErrorServicesDiscovered);
    }
    else {
      final java.util.UUID serviceUuid2 = GattUuids.serviceUuid;
      final BluetoothGattService service = bluetoothGatt.getService(serviceUuid2);
      BluetoothGattCharacteristic bluetoothGattCharacteristic;
      if (service != null) {
        bluetoothGattCharacteristic = service.getCharacteristic(GattUuids.writeUuid);
      }
      else {
        bluetoothGattCharacteristic = null;
      }
      // The characteristic under writeUuid goes into both notifyCharacteristic and characteristic,
      // and the one under notifyUuid into writeCharacteristic, which is the one notifications are
      // enabled on below.
      this.notifyCharacteristic = bluetoothGattCharacteristic;
      this.characteristic = bluetoothGattCharacteristic;
      final BluetoothGattService service2 = bluetoothGatt.getService(serviceUuid2);
      BluetoothGattCharacteristic writeCharacteristic;
      if (service2 != null) {
        writeCharacteristic = service2.getCharacteristic(GattUuids.notifyUuid);
      }
      else {
        writeCharacteristic = null;
      }
      this.writeCharacteristic = writeCharacteristic;
      // Both must exist or ErrorCharacteristic is reported; if they exist but the gatt has no
      // device, nothing is reported at all.
      if (writeCharacteristic != null && this.notifyCharacteristic != null) {
        if (bluetoothGatt.getDevice() != null) {
          final BluetoothGattCharacteristic writeCharacteristic2 = this.writeCharacteristic;
          bluetoothGatt.setCharacteristicNotification(writeCharacteristic2, true);
          final BluetoothGattCharacteristic writeCharacteristic3 = this.writeCharacteristic;
          // Enabling notifications takes both the local setCharacteristicNotification call and
          // writing ENABLE_NOTIFICATION_VALUE to the configUuid descriptor on the device.
          final BluetoothGattDescriptor descriptor = writeCharacteristic3.getDescriptor(GattUuids.configUuid);
          descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
          bluetoothGatt.writeDescriptor(descriptor);
          // connected and CONNECTED are set as soon as the descriptor write is issued, before
          // onDescriptorWrite confirms it.
          this.connected = true;
          manager.stateStore.notifyListeners(AuthState.CONNECTED);
        }
      }
      else {
        connectCallback.invoke(DeviceStatus.ErrorCharacteristic);
      }
    }
  }
}
