package app.connection;

import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;

import app.keys.remote.ApiError;

/**
 * Moves a send-key reply onto the main looper. The tag, second value and error reach the delegate
 * unchanged.
 */
public final class SendKeyCallback extends kb.i<ab.l_2> implements jb.q_2<String, String, ApiError, ab.l_2> {
    public final jb.q_2<String, String, ApiError, ab.l_2> delegate;

    public SendKeyCallback(jb.q_2<? super String, ? super String, ? super ApiError, ab.l_2> callback) {
        super(3);
        delegate = (jb.q_2<String, String, ApiError, ab.l_2>) callback;
    }

    @Override
    public final ab.l_2 i(String tag, Serializable serializable, Object errorValue) {
        String secondArg = (String) serializable;
        ApiError error = (ApiError) errorValue;
        new Handler(Looper.getMainLooper()).post(new CompletionTask(this.delegate, tag, secondArg, error));
        return ab.l_2.a;
    }
}
