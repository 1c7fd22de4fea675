/*
 * Unwraps RentKeysResponse.keys and forwards the list with the error to the RentsSyncCallback; a
 * null response yields a null list.
 */
package app.connection;

import kotlin.Unit;
import java.util.List;

import app.keys.remote.ApiError;
import app.model.UserProfile;
import app.rental.model.RentKeysResponse;

public final class RentsResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<List<? extends UserProfile>, ApiError, Unit> delegate;

    public RentsResultCallback(RentsSyncCallback callback) {
        super(2);
        delegate = callback;
    }

    @Override
    public final Object invoke(Object responseValue, Object errorValue) {
        RentKeysResponse keysResponse = (RentKeysResponse) responseValue;
        ApiError error = (ApiError) errorValue;
        // The null response case is mapped to a null list, which RentsSyncTask treats as "nothing
        // to reconcile".
        List list = keysResponse != null ? keysResponse.keys : null;
        delegate.invoke(list, error);
        return Unit.INSTANCE;
    }
}
