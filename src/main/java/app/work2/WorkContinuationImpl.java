/*
 * Its enqueue always throws UnsupportedOperationException, so enqueueOne on it throws too.
 */
package app.work2;

import java.util.List;

public final class WorkContinuationImpl extends WorkContinuation {

    @Override
    public androidx.work.Operation enqueue(List requests) {
        throw new UnsupportedOperationException();
    }
}
