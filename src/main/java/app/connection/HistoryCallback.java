package app.connection;

import java.io.Serializable;
import java.util.List;

import app.keys.remote.ApiError;
import app.model.AccessKey;

/**
 * Passes a key-list result to the delegate unchanged. The tag, list and error all go through as
 * received.
 */
public final class HistoryCallback extends kb.i<ab.l_2> implements jb.q_2<String, List<? extends AccessKey>, ApiError, ab.l_2> {
    public final jb.q_2<String, List<? extends AccessKey>, ApiError, ab.l_2> delegate;

    public HistoryCallback(KeysSyncMainPoster poster) {
        super(3);
        delegate = poster;
    }

    @Override
    public final ab.l_2 i(String tag, Serializable serializable, Object errorValue) {
        List list = (List) serializable;
        ApiError error = (ApiError) errorValue;
        this.delegate.i(tag, (Serializable) list, error);
        return ab.l_2.a;
    }
}
