// Stand-in for Google Analytics for Firebase (measurement) internal service task: app instance id request: only the members the merged library code calls.
package analytics;

import com.google.android.gms.internal.measurement.u0_2;

public final class ServiceTask implements Runnable {
    public ServiceTask(ServiceClient client, AppInfo info, u0_2 receiver) {
    }

    @Override
    public void run() {
    }
}
