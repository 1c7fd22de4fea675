/*
 * Stand-in for Firebase Crashlytics' task utilities (named a8.x0 by R8; Firebase is not served):
 * `a` is the executor that task continuations run on.
 */
package a8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class x0 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
