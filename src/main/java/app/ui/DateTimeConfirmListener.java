package app.ui;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Date;

/**
 * ok-Button Click-Listener im DateTimePickerFragment.
 * Baut aus Datum und Uhrzeit ein Date-Objekt, gibt dies an den Callback
 * des Fragments weiter und schließt das Fragment.
 */
public final class DateTimeConfirmListener implements View.OnClickListener {

    public final DateTimePickerFragment fragment;
    public final DatePicker datePicker;
    public final TimePicker timePicker;

    public DateTimeConfirmListener(DateTimePickerFragment fragment,
                                   DatePicker datePicker,
                                   TimePicker timePicker) {
        this.fragment = fragment;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(View v) {

        DatePicker dp = datePicker;
        TimePicker tp = timePicker;

        // The deprecated Date constructor takes years since 1900 and a zero-based month, which
        // DatePicker already returns; seconds are fixed at 0, so the time is in the device's
        // default time zone at whole-minute precision.
        final Date date = new Date(dp.getYear() - 1900,
                dp.getMonth(),
                dp.getDayOfMonth(),
                tp.getHour(),
                tp.getMinute(),
                0);

        // The callback runs before the fragment is removed, so it still sees the attached
        // fragment.
        fragment.onDateTimeSet.invoke(date);

        fragment.removeSelf();
    }
}
