/*
 * Runnable that calls a three-argument completion with the captured values; SendKeyCallback posts
 * it to the main looper so the completion runs on the main thread.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import app.keys.remote.ApiError;

public final class CompletionTask implements Runnable {
    public final kotlin.jvm.functions.Function3 completion;
    public final String firstArg;
    public final String secondArg;
    public final ApiError session;

    public CompletionTask(kotlin.jvm.functions.Function3 completion, String firstArg, String secondArg, ApiError session) {
        this.completion = completion;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.session = session;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function3 completion = this.completion;
        // Only the completion is checked for null; both strings and the ApiError may be null and
        // are passed on unchanged.
        Intrinsics.checkNotNullParameter(completion, "$completion");
        String secondArg = this.secondArg;
        ApiError session = this.session;
        completion.invoke(firstArg, secondArg, session);
    }
}
