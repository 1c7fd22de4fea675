/*
 * Turns a key lookup reply into a yes/no answer for a StatusHandler: the answer is true whenever a
 * KeyResponse arrived, and any ApiError is passed on unchanged.
 */
package app.connection;

import kotlin.Unit;
import app.rental.model.KeyResponse;
import app.keys.remote.ApiError;
import app.ui3.StatusHandler;

public final class KeyExistsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<Boolean, ApiError, Unit> callback;

    public KeyExistsCallback(StatusHandler statusHandler) {
        super(2);
        this.callback = statusHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyResponse keyResponse = (KeyResponse) obj;
        ApiError apiError = (ApiError) obj2;
        // Presence alone decides the flag, and the response contents are never inspected.
        Boolean bool = keyResponse != null;
        callback.invoke(bool, apiError);
        return Unit.INSTANCE;
    }
}
