package app.connection;

import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.List;

import app.keys.remote.ApiError;
import app.manager.keys.KeysLoadedCallback;
import app.model.AccessKey;

/**
 * Adapts a three-argument key-list result into a sync of local keys. The sync is run later on the
 * main looper rather than on the thread that delivers the result.
 */
public final class KeysSyncMainPoster extends kb.i<ab.l_2> implements jb.q_2<String, List<? extends AccessKey>, ApiError, ab.l_2> {
    public final KeyManager owner;
    public final jb.l_2<List<? extends AccessKey>, ab.l_2> completion;

    public KeysSyncMainPoster(KeyManager owner, KeysLoadedCallback completion) {
        super(3);
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public final ab.l_2 i(String tag, Serializable serializable, Object errorValue) {
        List list = (List) serializable;
        ApiError error = (ApiError) errorValue;
        // Only the list is handed on. A null list means the sync leaves stored keys untouched and
        // just reports them.
        new Handler(Looper.getMainLooper()).post(new KeySyncRunnable(list, this.owner, completion));
        return ab.l_2.a;
    }
}
