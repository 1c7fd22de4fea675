package app.ui.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.connection.AppState;
import app.connection.ConnectionStatusHandler;
import app.model.KeysHost;

import bluetooth.BluetoothController;

import com.dravador.gator_gate.ui.manager.ManagerFragment;

/**
 * Main-thread refresh step; kind picks the cast of target: 1 the manager tab when a load starts
 * (the refresh spinner shows until the result arrives), 2 a gator whose link is up (it is now
 * authenticated with its password).
 */
public final class RefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            SwipeRefreshLayout swipeRefreshLayout = ((ManagerFragment) target).swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
        } else if (kind == 2) {
            BluetoothController connection = AppState.connection;
            if (connection != null) {
                connection.connect(((KeysHost) target).password, ConnectionStatusHandler.INSTANCE);
            }
        }
    }
}
