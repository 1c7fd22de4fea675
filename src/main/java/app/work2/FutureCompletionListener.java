/*
 * Completion callback on a coroutine Job that carries the Job's outcome into the adapter's future.
 * A null cause requires the future to be done already. A CancellationException cancels the future,
 * and any other failure is set as its exception.
 */
package app.work2;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class FutureCompletionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ListenableFutureAdapter<Object> resolver;

    public FutureCompletionListener(ListenableFutureAdapter<Object> resolver) {
        super(1);
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object o) {
        Throwable t = (Throwable) o;
        ListenableFutureAdapter<Object> adapter = resolver;
        // Normal completion sets no value here, so the future must already be completed when the
        // Job ends, or this throws IllegalArgumentException.
        if (t == null) {
            boolean isCompletionError = adapter.future.isDone();
            if (!isCompletionError) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else if (t instanceof CancellationException) {
            adapter.future.cancel(true);
        } else {
            // Removes one level of wrapping: a failure whose cause is an IOException sets the
            // IOException, while a failure with no cause is set as it is.
            t = t.getCause() != null ? t.getCause() : t;
            adapter.future.setException(t);
        }
        return Unit.INSTANCE;
    }
}
