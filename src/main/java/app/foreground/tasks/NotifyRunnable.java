package app.foreground.tasks;

import android.app.Notification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Posts or replaces the notification with this id through the service's v manager.
 */
public final class NotifyRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int id;
    public final Notification notification;

    public NotifyRunnable(SystemForegroundService service, int id, Notification notification) {
        this.service = service;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final void run() {
        final int id = this.id;
        final Notification notification = this.notification;
        final SystemForegroundService service = this.service;
        
        // Notifying again with an id already shown updates that notification in place.
        ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
