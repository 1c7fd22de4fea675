package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import work.database.RoomTransactionHelper;
import work.impl.WorkManagerImpl;
import work.logging.Logger;
import work.model.PreferenceDao;
import work.model.PreferenceDatabaseDao;
import work.model.PreferenceEntry;
import work.model.WorkSpec;
import work.model.WorkSpecDaoImpl;
import work.utils.SchedulerLock;

/**
 * Schedules and cancels exact wake-up alarms for work specs, keeping one alarm id per work spec in
 * the work database.
 */
public final class AlarmScheduler {
    public static final String TAG = Logger.createTag("Alarms");


    /**
     * Sets an exact RTC_WAKEUP alarm at triggerAtMillis for the work spec, reusing its stored
     * system id or allocating a new one.
     */
    public static void setAlarm(
            final Context context,
            final WorkManagerImpl workManager,
            final String workSpecId,
            final long triggerAtMillis
    ) {
        final WorkDatabase workDatabase = workManager.workDatabase;
        // if there is an existing alarm, cancel it
        final WorkSpecDaoImpl workSpecDao = (WorkSpecDaoImpl) workDatabase.k();
        final WorkSpec existing = workSpecDao.getWorkSpec(workSpecId);
        if (existing != null)
        {
            // The earlier alarm is cancelled first so that only the new trigger time fires under
            // the reused id.
            cancelAlarm(existing.systemId, context, workSpecId);
            int existingId;
            existingId = existing.systemId;
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            final PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    existingId,
                    a_2.a(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            if (alarmManager != null)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }
        else
        {
            // take the stored id for this alarm and store the one after it for the next alarm
            int systemId;
            // The lock makes read-then-write of the next id atomic across threads, so two callers
            // never get the same id.
            synchronized (SchedulerLock.class)
            {
                workDatabase.c();
                try {
                    systemId = 0;
                    // With no stored value the first id is 0.
                    final Long storedId = ((PreferenceDao) workDatabase.j()).getLongValue("next_alarm_manager_id");
                    if (storedId != null)
                    {
                        systemId = storedId.intValue();
                    }
                    final int nextId;
                    // The counter wraps at Integer.MAX_VALUE back to 0 instead of overflowing to a
                    // negative id, e.g. 2147483647 is used and 0 is stored next.
                    if (systemId == Integer.MAX_VALUE)
                    {
                        nextId = 0;
                    }
                    else
                    {
                        nextId = systemId + 1;
                    }
                    final PreferenceDatabaseDao prefDao = workDatabase.j();

                    final PreferenceEntry entry = new PreferenceEntry(nextId, "next_alarm_manager_id");
                    ((PreferenceDao) prefDao).insertPreference(entry);
                    // Only a successful path marks the transaction; if anything throws, the
                    // finally ends it without committing the new counter.
                    workDatabase.h();
                }
                finally {
                    workDatabase.f();
                }
            }
            // The id is saved against the work spec so later calls find it and cancel or replace
            // the same PendingIntent.
            final WorkSpec workSpec = new WorkSpec(workSpecId, systemId);
            final RoomTransactionHelper database = workSpecDao.database;
            database.checkTransactionAllowed();
            database.beginTransaction();
            try {
                workSpecDao.insertionAdapter.insert(workSpec);
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // The request code must equal the stored system id, since cancelAlarm matches the
            // PendingIntent by that code and intent.
            final PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    systemId,
                    a_2.a(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            // Without the alarm service the id is still stored but no alarm is set.
            if (alarmManager != null)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }
    }

    /**
     * Cancels the alarm for the given id and work spec if a matching PendingIntent exists.
     */
    public static void cancelAlarm(
            final int systemId,
            final Context context,
            final String workSpecId
    ) {
        final AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // FLAG_NO_CREATE returns null when no such PendingIntent exists, so cancelling never
        // creates one.
        final PendingIntent pendingIntent = PendingIntent.getService(
                context,
                systemId,
                a_2.a(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
        );
        if (pendingIntent != null && alarmManager != null)
        {
            final Logger logger = Logger.get();
            final Throwable[] throwables = new Throwable[0];
            final String format = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, systemId);
            logger.debug(TAG, format, throwables);
            alarmManager.cancel(pendingIntent);
        }
    }
}
