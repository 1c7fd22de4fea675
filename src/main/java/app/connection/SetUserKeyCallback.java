/*
 * Unwraps KeyResponse.key and passes it with the error to the KeyLoadHandler; a null response
 * yields a null key.
 */
package app.connection;

import kotlin.Unit;
import app.keys.remote.ApiError;
import app.model.KeyData;
import app.rental.model.KeyResponse;
import app.ui3.KeyLoadHandler;

public final class SetUserKeyCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<KeyData, ApiError, Unit> delegate;

    public SetUserKeyCallback(KeyLoadHandler handler) {
        super(2);
        delegate = handler;
    }

    @Override
    public final Object invoke(Object responseValue, Object errorValue) {
        KeyResponse keyResponse = (KeyResponse) responseValue;
        ApiError error = (ApiError) errorValue;
        // The error is forwarded unchanged next to the key, whether or not a key is present.
        KeyData key = keyResponse != null ? keyResponse.key : null;
        delegate.invoke(key, error);
        return Unit.INSTANCE;
    }
}
