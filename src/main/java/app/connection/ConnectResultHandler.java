package app.connection;

import android.os.Handler;
import android.os.Looper;

import app.model.KeysHost;
import app.status.ConnectionStatus;
import app.ui.actions.RefreshTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of a GATT connect started for keysHost.
 */
public final class ConnectResultHandler extends Lambda implements Function1<ConnectionStatus, Unit> {
  public final KeysHost keysHost;

  public ConnectResultHandler(KeysHost device) {
    super(1);
    this.keysHost = device;
  }

  @Override
  public Unit invoke(ConnectionStatus status) {
    // On success, the UI is refreshed on the main thread and the status listener is not called.
    if (status == ConnectionStatus.Success) {
      new Handler(Looper.getMainLooper()).post(new RefreshTask(2, keysHost));
      return Unit.INSTANCE;
    }
    // Any other status goes to the shared status listener together with the current host.
    final Function2 function2 = AppState.statusListener;
    if (function2 != null) {
      function2.invoke(status, AppState.currentHost);
    }
    return Unit.INSTANCE;
  }
}
