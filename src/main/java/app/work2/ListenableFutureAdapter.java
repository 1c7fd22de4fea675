/*
 * Exposes a coroutine Job as a ListenableFuture. The constructor creates a SettableFuture and
 * registers FutureCompletionListener on the Job, so the Job's end cancels or fails the future.
 * Every ListenableFuture method here delegates to that future. This class sets no result value
 * itself; a successful result must be set through the public future field.
 */
package app.work2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.Job;

public final class ListenableFutureAdapter<R> implements ListenableFuture<R> {

    public final Job job;
    public final SettableFuture<R> future;

    public ListenableFutureAdapter(Job job) {
        SettableFuture<R> future = SettableFuture.create();
        this.job = job;
        this.future = future;
        // Registered only after both fields are assigned, because a Job that has already completed
        // runs the handler at once, during this call.
        job.invokeOnCompletion(new FutureCompletionListener((ListenableFutureAdapter<Object>) this));
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancels only the future; the Job itself is not cancelled here.
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }
}
