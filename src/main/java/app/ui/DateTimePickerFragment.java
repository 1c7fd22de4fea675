/*
 * Shows a date and time picker limited to moments from now up to the start date of the first
 * stored Reminder, with the time preset to the current hour and minute. The OK button gets a
 * DateTimeConfirmListener, which reads both pickers, passes the resulting Date to onDateTimeSet
 * and then calls removeSelf to dismiss the fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import app.model.Reminder;
import bluetooth.BaseFragment;
import kotlin.jvm.functions.Function1;
import app.sendkey.KeyDetailTask;
import app.sendkey.DateSelectedHandler;

import com.dravador.gator_gate.R;

public class DateTimePickerFragment extends BaseFragment {

    /**
     * Receives the chosen moment once per OK click, before the fragment is dismissed.
     */
    public final Function1<Date, Unit> onDateTimeSet;

    /**
     * @param onDateTimeSet Callback, der mit dem gewählten Zeitpunkt
     *                      aufgerufen wird, wenn mit OK bestätigt wurde
     */
    public DateTimePickerFragment(KeyDetailTask callback,
                                  DateSelectedHandler onDateTimeSet) {
        super(callback);
        this.onDateTimeSet = onDateTimeSet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.date_time_picker, container, false);
        root.setFocusable(true);

        Button okButton = root.findViewById(R.id.okButton);
        DatePicker datePicker = root.findViewById(R.id.datePicker);
        // The earliest selectable moment is one second before now, so past days cannot be picked.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);

        //Maximaldatum aus dem ersten gespeicherten Reminder, falls vorhanden:
        Realm realm = Realm.getDefaultInstance();
        Reminder reminder = realm
                .where(Reminder.class)
                .findFirst();

        // Without any stored Reminder no upper limit is set; the query has no sort, so findFirst
        // takes whichever Reminder Realm returns first.
        if (reminder != null) {
            datePicker.setMaxDate(reminder.getStartDate().getTime());
        }

        final TimePicker timePicker = root.findViewById(R.id.timePicker);

        //Vorauswahl "jetzt":
        final Calendar calendar = Calendar.getInstance();
        // Only hour and minute are preset; seconds are always 0 in the confirmed Date.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));


        okButton.setOnClickListener(new DateTimeConfirmListener(this,
                datePicker, timePicker));

        return root;
    }

    /** Closes this screen. */
    public final void removeSelf() {
        // Called by DateTimeConfirmListener after the callback has run.
        dismiss();
    }
}
