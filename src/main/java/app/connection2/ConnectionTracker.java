package app.connection2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzt;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Tracks known bindings for service connections.
 *
 * Wrapped connections are bound and unbound directly without being tracked.
 */
public final class ConnectionTracker {
    /**
     * volatile makes the instance created inside the lock visible to threads that read it without
     * locking.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    // Fields
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> bindings = new ConcurrentHashMap<>();

    /** Get an instance of this singleton class. */
    public static ConnectionTracker getInstance() {
        // Double-checked locking: the unlocked read skips the lock once the instance exists, and
        // the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    /**
     * Binds to a service with the given intent, and starts tracking the connection internally.
     *
     * This binds the service so long as the service is not in a stopped state as determined by the `FLAG_STOPPED` flag. It returns false if the service is in a stopped
     * state. Otherwise, it returns the result of the binding.
     *
     * @param context The context to bind to.
     * @param intent The intent representing the service to bind to.
     * @param connection
     * @param flags Binding flags.
     */
    public final boolean bindService(
        Context context,
        Intent intent,
        ServiceConnection connection,
        int flags) {
        // The context's class name appears only in the duplicate-binding warning. With no
        // executor, the classic bindService overload is always used.
        return bindServiceInternal(context, context.getClass().getName(), intent, connection, flags, null);
    }

    /**
     * Unbind errors are swallowed, so unbinding twice or unbinding a connection that was never
     * bound does not throw.
     */
    public final void unbindService(Context context, ServiceConnection connection) {
        // Wrapped connections are never tracked, so they are unbound directly.
        if (connection instanceof zzt) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
            } catch (IllegalStateException e) {
                // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
            } catch (NoSuchElementException e) {
                // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
            }
        } else if (bindings.containsKey(connection)) {
            // Tracked connections are unbound through the stored value. The finally block drops
            // the entry even if unbinding throws something not caught here.
            try {
                ServiceConnection found = bindings.get(connection);
                try {
                    context.unbindService(found);
                } catch (IllegalArgumentException e) {
                    // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
                } catch (IllegalStateException e) {
                    // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
                } catch (NoSuchElementException e) {
                    // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
                }
            } finally {
                bindings.remove(connection);
            }
        } else {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
            } catch (IllegalStateException e) {
                // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
            } catch (NoSuchElementException e) {
                // Do nothing, attempted to unbind a ServiceConnection if the map doesn't contain the connection.
            }
        }
    }

    public final boolean bindServiceInternal(
        Context context,
        String componentName,
        Intent intent,
        ServiceConnection connection,
        int flags,
        Executor executor) {
        // The stopped-package check applies only to explicit intents. Implicit ones go straight to
        // binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // 0x200000 is the FLAG_STOPPED bit. A package that cannot be found is treated as
                // not stopped.
                stopped = (Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // ignore, we will proceed with the binding.
                stopped = false;
            }
            // Returns before any map entry is added, so nothing needs cleaning up.
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        boolean res;
        if (!(connection instanceof zzt)) {
            // putIfAbsent keeps the first registration. The warning fires only when an equal but
            // distinct connection is already stored.
            ServiceConnection oldCon = bindings.putIfAbsent(connection, connection);
            // Log a warning if this connection is already registered and the connection is not a wrapped connection.
            if (oldCon != null && connection != oldCon) {
                Log.w(
                    "ConnectionTracker",
                    String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        connection,
                        componentName,
                        intent.getAction()));
            }
            // Any throw from binding removes the entry and rethrows, so a failed bind leaves no
            // tracking behind.
            try {
                // The executor overload exists only from API 29. Below that, or without an
                // executor, the executor is ignored.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    res = context.bindService(intent, flags, executor, connection);
                } else {
                    res = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // Remove the connection from the registered list if an issue occurs.
                bindings.remove(connection, connection);
                throw e;
            }
            // A false result also removes the entry, so a later bind with this connection starts
            // fresh.
            if (!res) {
                bindings.remove(connection, connection);
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            res = context.bindService(intent, flags, executor, connection);
        } else {
            res = context.bindService(intent, connection, flags);
        }
        return res;
    }
}
