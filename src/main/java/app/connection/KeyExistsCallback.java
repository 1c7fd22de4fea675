package app.connection;

import app.rental.model.KeyResponse;
import app.keys.remote.ApiError;
import app.ui3.StatusHandler;

public final class KeyExistsCallback extends kb.i implements jb.p {
    public final jb.p<Boolean, ApiError, ab.l_2> callback;

    public KeyExistsCallback(StatusHandler statusHandler) {
        super(2);
        this.callback = statusHandler;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        KeyResponse keyResponse = (KeyResponse) obj;
        ApiError apiError = (ApiError) obj2;
        // Any parsed key response counts as the key existing, regardless of the error value.
        Boolean bool = keyResponse != null;
        callback.l(bool, apiError);
        return ab.l_2.a;
    }
}
