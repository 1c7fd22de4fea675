// Stand-in for WorkManager's OneTimeWorkRequest (androidx.work), the copy R8 merged beside app.work2.WorkRequest: only the members the merged library code calls.
package app.work2;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

public final class SimpleWorkRequest extends WorkRequest {
    public SimpleWorkRequest(Builder builder) {
        super(builder.workId, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, SimpleWorkRequest> {
        public Builder(@NonNull Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
