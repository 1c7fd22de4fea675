package app.devicelist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A sync click posts a FindActiveDeviceTask to the main looper. That task reloads AppState from
 * the stored enabled host.
 */
public final class SyncClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        new Handler(Looper.getMainLooper()).post(new FindActiveDeviceTask());
    }
}
