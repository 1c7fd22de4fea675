/*
 * Turns a key-delete response into a boolean result for the stored delegate. A non-null response
 * counts as true, and the error is passed through unchanged.
 */
package app.connection;

import app.keys.KeyDeleteCallback;
import app.keys.remote.ApiError;
import app.rental.model.DeleteKeyResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectedStateForwarder extends Lambda<Unit>
        implements Function2<DeleteKeyResponse, ApiError, Unit> {
    /** Callback told whether a delete response arrived. */
    public final Function2<Boolean, ApiError, Unit> delegate;

    /** Creates the forwarder hooking into the provided listener. */
    public ConnectedStateForwarder(KeyDeleteCallback delegate) {
        super(2);
        this.delegate = delegate;
    }
    public Unit invoke(DeleteKeyResponse deleteKeyResponse, ApiError error) {
        // A null response maps to false even when the error is also null.
        boolean boolean1 = deleteKeyResponse != null;
        delegate.invoke(Boolean.valueOf(boolean1), error);
        return Unit.INSTANCE;

    }
}
