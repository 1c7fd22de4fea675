/*
 * Adapts a KeysSyncMainPoster to a three-argument callback; invoke passes the tag, key list and
 * error through unchanged and returns Unit.
 */
package app.connection;

import kotlin.Unit;
import java.io.Serializable;
import java.util.List;

import app.keys.remote.ApiError;
import app.model.AccessKey;

public final class HistoryCallback extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function3<String, List<? extends AccessKey>, ApiError, Unit> {
    public final kotlin.jvm.functions.Function3<String, List<? extends AccessKey>, ApiError, Unit> delegate;

    public HistoryCallback(KeysSyncMainPoster poster) {
        super(3);
        delegate = poster;
    }

    @Override
    public final Unit invoke(String tag, List<? extends AccessKey> serializable, ApiError errorValue) {
        // Plain casts only; no element of the list is checked or copied here.
        List list = (List) serializable;
        ApiError error = (ApiError) errorValue;
        this.delegate.invoke(tag, list, error);
        return Unit.INSTANCE;
    }
}
