/*
 * Receives the date picked in the profile's date dialog and posts a UiUpdateRunnable, built from
 * 2, the fragment and that Date, to the main thread's queue.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

import app.keyrecovery.UiUpdateRunnable;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DateSetCallback extends Lambda implements Function2 {
    public final ProfileFragment fragment;

    public DateSetCallback(final ProfileFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object dateString, final Object dateValue) {
        // The formatted string argument is ignored; only the Date is forwarded.
        final Date date = (Date) dateValue;
        new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(2, this.fragment, date));
        return Unit.INSTANCE;
    }
}
