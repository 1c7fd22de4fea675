package app.foreground.tasks;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Moves the service into the foreground, choosing the startForeground overload by platform level.
 */
public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int startId;
    public final Notification notification;
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        final int startId = this.startId;
        final Notification notification = this.notification;
        final int foregroundServiceType = this.foregroundServiceType;
        final SystemForegroundService service = this.service;
        
        int sdkInt = Build.VERSION.SDK_INT;
        // The overload taking a foreground service type exists only from API 29, so older devices
        // call the two-argument form.
        if (sdkInt >= 29) {
            service.startForeground(startId, notification, foregroundServiceType);
        } else {
            service.startForeground(startId, notification);
        }
    }
}
