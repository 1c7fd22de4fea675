/*
 * OK action of the no-access dialog. It clears DebugFlags.noAccessShown so the dialog can appear
 * again, then posts a LogoutTask to the main looper instead of logging out inline.
 */
package bluetooth;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetNoAccessFlag extends Lambda implements Function0 {

    public static final ResetNoAccessFlag INSTANCE = new ResetNoAccessFlag();

    public ResetNoAccessFlag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DebugFlags.noAccessShown = false;
        (new Handler(Looper.getMainLooper())).post(new LogoutTask());
        return Unit.INSTANCE;
    }

}
