package app.work2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import coroutines.loop.p0_2;
import coroutines.loop.s0_2;

/**
 * Every Future method delegates to the wrapped future, so its state is the single source of truth.
 */
public final class ListenableFutureAdapter<R> implements q7.a_2<R> {

    public final p0_2 job;
    public final c2.c_2<R> future;

    public ListenableFutureAdapter(s0_2 job) {
        c2.c_2<R> future = new c2.c_2<>();
        this.job = job;
        this.future = future;
        // The listener is attached in the constructor, so the future follows the job from
        // creation. The listener keeps a reference to this adapter.
        job.z(new FutureCompletionListener((ListenableFutureAdapter<Object>) this));
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public boolean isCancelled() {
        // Cancelled is decided by the type of the future's state object.
        return future.r instanceof c2.a_2.b_2;
    }

    @Override
    public R get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public void d(Runnable listener, Executor executor) {
        this.future.d(listener, executor);
    }
}
