package app.connection;

import java.util.List;

import app.keys.remote.ApiError;
import app.model.UserProfile;
import app.rental.model.RentKeysResponse;

/**
 * Unwraps the rent-key list from the response. A null response forwards a null list with the
 * error.
 */
public final class RentsResultCallback extends kb.i implements jb.p {
    public final jb.p<List<? extends UserProfile>, ApiError, ab.l_2> delegate;

    public RentsResultCallback(RentsSyncCallback callback) {
        super(2);
        delegate = callback;
    }

    @Override
    public final Object l(Object responseValue, Object errorValue) {
        RentKeysResponse keysResponse = (RentKeysResponse) responseValue;
        ApiError error = (ApiError) errorValue;
        List list = keysResponse != null ? keysResponse.keys : null;
        delegate.l(list, error);
        return ab.l_2.a;
    }
}
