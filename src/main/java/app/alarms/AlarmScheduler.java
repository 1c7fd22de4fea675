/*
 * Schedules exact wake-up alarms that deliver an "ACTION_DELAY_MET" intent to SystemAlarmService
 * for one work spec id. setAlarm looks up the system id already recorded for the work spec
 * (generation 0). If there is one, it cancels the old alarm and re-arms it under the same id.
 * Otherwise it takes a fresh id from a counter kept in the preference table, records the work spec
 * to id mapping, and arms the alarm under that id. cancelAlarm rebuilds the same intent, so the
 * request code, action and target component must stay identical in all three PendingIntent
 * builders or the alarm will not be found again.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public final class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");


    /**
     * triggerAtMillis is wall-clock time, because both branches use RTC_WAKEUP, which also wakes
     * the device. Calling this twice for one work spec reuses the stored id, so the later trigger
     * time replaces the earlier one instead of adding a second alarm.
     */
    public static void setAlarm(
            final Context context,
            final WorkManagerImpl workManager,
            final String workSpecId,
            final long triggerAtMillis
    ) {
        final WorkDatabase workDatabase = workManager.getWorkDatabase();
        // if there is an existing alarm, cancel it
        final SystemIdInfoDao workSpecDao = workDatabase.systemIdInfoDao();
        // Only generation 0 is read and written here, so each work spec id maps to at most one
        // alarm id.
        final SystemIdInfo existing = workSpecDao.getSystemIdInfo(workSpecId, 0);
        if (existing != null)
        {
            // Removes any alarm already armed under this id before it is set again with the new
            // trigger time.
            cancelAlarm(existing.systemId, context, workSpecId);
            int existingId;
            existingId = existing.systemId;
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            final PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    existingId,
                    new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            // If the alarm service is unavailable, no alarm is set, but the stored id mapping is
            // kept.
            if (alarmManager != null)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }
        else
        {
            // take the stored id for this alarm and store the one after it for the next alarm
            int systemId;
            // The class lock serialises id allocation within this process among callers that lock
            // IdGenerator.class. The transaction makes the read of the counter and the write of
            // its successor one database step, so two callers cannot both take the same id.
            synchronized (IdGenerator.class)
            {
                workDatabase.beginTransaction();
                try {
                    systemId = 0;
                    // A missing counter means no id has been handed out yet, so allocation starts
                    // at 0.
                    final Long storedId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                    if (storedId != null)
                    {
                        systemId = storedId.intValue();
                    }
                    final int nextId;
                    // The counter wraps instead of overflowing. For example, a stored value of 41
                    // gives this alarm id 41 and stores 42, while a stored Integer.MAX_VALUE gives
                    // id MAX_VALUE and stores 0.
                    if (systemId == Integer.MAX_VALUE)
                    {
                        nextId = 0;
                    }
                    else
                    {
                        nextId = systemId + 1;
                    }
                    final PreferenceDao prefDao = workDatabase.preferenceDao();

                    final Preference entry = new Preference("next_alarm_manager_id", (long) nextId);
                    ((PreferenceDao) prefDao).insertPreference(entry);
                    workDatabase.setTransactionSuccessful();
                }
                finally {
                    workDatabase.endTransaction();
                }
            }
            // The mapping is recorded so that later calls for this work spec take the
            // existing-alarm branch and reuse systemId.
            final SystemIdInfo workSpec = new SystemIdInfo(workSpecId, 0, systemId);
            final WorkDatabase database = workDatabase;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                workSpecDao.insertSystemIdInfo(workSpec);
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // systemId is the request code, and it keeps each work spec's PendingIntent distinct
            // from the others. FLAG_UPDATE_CURRENT refreshes the extras of a matching intent that
            // already exists.
            final PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    systemId,
                    new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            if (alarmManager != null)
            {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }
    }

    /**
     * FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists. In that
     * case nothing is logged or cancelled, so calling this for an id that was never armed is
     * harmless.
     */
    public static void cancelAlarm(
            final int systemId,
            final Context context,
            final String workSpecId
    ) {
        final AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        final PendingIntent pendingIntent = PendingIntent.getService(
                context,
                systemId,
                new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
        );
        if (pendingIntent != null && alarmManager != null)
        {
            final Logger logger = Logger.get();
            final String format = String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, systemId);
            logger.debug(TAG, format);
            alarmManager.cancel(pendingIntent);
        }
    }
}
