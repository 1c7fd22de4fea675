package app.work2;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {

    public final UUID workId;
    public final a2.p workSpec;
    public final Set<String> tags;

    public WorkRequest(@NonNull UUID id, @NonNull a2.p workSpec, @NonNull HashSet<String> tags) {
        workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {

        public a2.p workSpec;

        public UUID workId;
        public final HashSet<String> tags = new HashSet<String>();

        /**
         * Each builder starts with a random id. The spec is keyed by that id's string, and the
         * worker class name is always added as a tag.
         */
        public Builder(@NonNull Class<? extends ListenableWorker> workerClass) {
            workId = UUID.randomUUID();
            workSpec = new a2.p(workId.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        public final SimpleWorkRequest build() {
            // The cast requires this builder to be a SimpleWorkRequest.Builder, or
            // ClassCastException follows.
            SimpleWorkRequest request = new SimpleWorkRequest((SimpleWorkRequest.Builder) this);
            Constraints constraints = workSpec.j;
            boolean hasConstraints = constraints.contentUriTriggers.triggers.size() > 0 || constraints.requiresDeviceIdle
                    || constraints.requiresBatteryNotLow || constraints.requiresCharging;
            // When workSpec.q is set, any idle, battery, charging or content-URI constraint, or a
            // positive workSpec.g, is rejected.
            if (workSpec.q) {
                if (hasConstraints)
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                if (workSpec.g > 0L)
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
            // Done after the request is created. The builder moves to a new id and a spec built
            // from the old one, so a second build() yields a different id.
            workId = UUID.randomUUID();
            a2.p spec = new a2.p(workSpec);
            spec.a = workId.toString();
            workSpec = spec;
            return request;
        }

        public final SimpleWorkRequest.Builder setInputData(@NonNull androidx.work.b_2 data) {
            workSpec.e = data;
            return (SimpleWorkRequest.Builder) this;
        }
    }
}
