/*
 * Final stage of the send-key reply: it receives tag, string and error, and posts a CompletionTask
 * so the caller's completion runs on the main thread.
 */
package app.connection;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;

import app.keys.remote.ApiError;

public final class SendKeyCallback extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function3<String, String, ApiError, Unit> {
    public final kotlin.jvm.functions.Function3<String, String, ApiError, Unit> delegate;

    public SendKeyCallback(kotlin.jvm.functions.Function3<? super String, ? super String, ? super ApiError, Unit> callback) {
        super(3);
        // Unchecked cast from the wildcard type to the exact type; it is sound because invoke
        // passes only String, String and ApiError values.
        delegate = (kotlin.jvm.functions.Function3<String, String, ApiError, Unit>) callback;
    }

    @Override
    public final Unit invoke(String tag, String serializable, ApiError errorValue) {
        String secondArg = (String) serializable;
        ApiError error = (ApiError) errorValue;
        new Handler(Looper.getMainLooper()).post(new CompletionTask(this.delegate, tag, secondArg, error));
        return Unit.INSTANCE;
    }
}
