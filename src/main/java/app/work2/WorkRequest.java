/*
 * Work request holding a final id, WorkSpec and tag set, built through a generic Builder. The
 * Builder creates a random id and a spec for the worker class and adds the class name as a tag.
 * build checks the rules for expedited work before it returns a SimpleWorkRequest.
 */
package app.work2;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {

    public final UUID workId;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    public WorkRequest(@NonNull UUID id, @NonNull WorkSpec workSpec, @NonNull HashSet<String> tags) {
        workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {

        public WorkSpec workSpec;

        public UUID workId;
        public final HashSet<String> tags = new HashSet<String>();

        public Builder(@NonNull Class<? extends ListenableWorker> workerClass) {
            // Each builder starts with a fresh random id; the spec and the first tag both use the
            // worker's fully qualified class name.
            workId = UUID.randomUUID();
            workSpec = new WorkSpec(workId.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        public final SimpleWorkRequest build() {
            SimpleWorkRequest request = new SimpleWorkRequest((SimpleWorkRequest.Builder) this);
            androidx.work.Constraints constraints = workSpec.constraints;
            // Expedited work may carry only network and storage constraints. Content URI triggers,
            // device idle, battery not low or charging each make build throw, and so does an
            // initial delay above zero.
            boolean hasConstraints = constraints.hasContentUriTriggers() || constraints.requiresDeviceIdle()
                    || constraints.requiresBatteryNotLow() || constraints.requiresCharging();
            if (workSpec.expedited) {
                if (hasConstraints)
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                if (workSpec.initialDelay > 0L)
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
            // After building, the builder gets a new id and a copy of the spec under that id, so a
            // second build from the same builder carries a different id.
            workId = UUID.randomUUID();
            WorkSpec spec = new WorkSpec(workId.toString(), workSpec);
            workSpec = spec;
            return request;
        }

        /**
         * Returns the builder cast to SimpleWorkRequest.Builder for chaining; that cast fails for
         * any other subclass.
         */
        public final SimpleWorkRequest.Builder setInputData(@NonNull Data data) {
            workSpec.input = data;
            return (SimpleWorkRequest.Builder) this;
        }
    }
}
