/*
 * Receives the gender picked in the sex dialog and posts a DeviceAddRunnable, built from the
 * fragment, that gender and 1, to the main thread's queue.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

import app.gator.DeviceAddRunnable;
import app.model.Gender;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SexSetCallback extends Lambda implements Function2 {
    public final ProfileFragment fragment;

    public SexSetCallback(final ProfileFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object sexValue, final Object code) {
        // The API code argument is not used; only the Gender is forwarded.
        final Gender gender = (Gender) sexValue;
        new Handler(Looper.getMainLooper()).post(new DeviceAddRunnable(this.fragment, gender, 1));
        return Unit.INSTANCE;
    }
}
