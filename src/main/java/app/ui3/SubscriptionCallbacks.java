package app.ui3;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The device's last location reaches the key editor: a key with no place yet is placed there.
 */
public final class SubscriptionCallbacks implements OnCompleteListener<Location> {
    public final EditKeyFragment fragment;

    public SubscriptionCallbacks(EditKeyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        Location location = task.isSuccessful() ? task.getResult() : null;
        EditKeyViewModel vm = fragment.viewModel;
        if (location != null && vm.latitude == 0.0d && vm.longitude == 0.0d) {
            new Handler(Looper.getMainLooper()).post(new LocationUpdateTask(vm, location.getLatitude(), location.getLongitude()));
        }
    }
}
