package app.work2;

import java.util.List;

public final class WorkContinuationImpl extends WorkContinuation {

    /**
     * Always throws UnsupportedOperationException, including when reached through enqueueOne.
     */
    @Override
    public s1.b_2 enqueue(List requests) {
        throw new UnsupportedOperationException();
    }
}
