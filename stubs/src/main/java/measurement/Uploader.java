// Stand-in for Google Analytics for Firebase (measurement) internal uploader (zzkt): queue, settings and scheduling state: only the members the merged library code calls.
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;

public final class Uploader {
    public final Worker worker = new Worker();
    public final Settings settings = new Settings();
    public final Logger logger = new Logger();
    public QueueDatabase queue;
    public ConnectivityMonitor network;
    public ArrayList<Long> pendingRowIds;
    public ArrayList skippedRowIds;
    public long nextUploadAt;
    public long uploadDisabledAt;
    public boolean uploading;

    public Worker worker() {
        return worker;
    }

    public Logger logger() {
        return logger;
    }

    public Clock clock() {
        return DefaultClock.getInstance();
    }

    public void ensureReady() {
    }

    public void reschedule() {
    }

    public boolean hasMoreToUpload() {
        return false;
    }

    public void uploadNext() {
    }

    public void onUploadDone() {
    }

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public static final class Worker {
        public void checkOnWorkerThread() {
        }
    }

    public static final class Settings {
        public final TimeMarker lastUploadTime = new TimeMarker();
        public final TimeMarker lastFailureTime = new TimeMarker();
        public final TimeMarker lastThrottledTime = new TimeMarker();
    }
}
