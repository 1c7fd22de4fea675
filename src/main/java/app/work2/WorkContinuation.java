/*
 * Base for queuing work requests: enqueueOne wraps one request in a single-element list and passes
 * it to the abstract enqueue.
 */
package app.work2;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.List;

@SuppressLint("AddedAbstractMethod")
public abstract class WorkContinuation {

    public void enqueueOne(SimpleWorkRequest work) {
        enqueue(Collections.singletonList(work));
    }
    public abstract androidx.work.Operation enqueue(List requests);
}
