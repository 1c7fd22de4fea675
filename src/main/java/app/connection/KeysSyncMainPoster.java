/*
 * Receives the result of a key fetch (tag, key list, error) and posts a KeySyncRunnable to the
 * main looper, so the list is handled on the main thread together with the owning KeyManager and
 * the completion.
 */
package app.connection;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.List;

import app.keys.remote.ApiError;
import app.manager.keys.KeysLoadedCallback;
import app.model.AccessKey;

public final class KeysSyncMainPoster extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function3<String, List<? extends AccessKey>, ApiError, Unit> {
    public final KeyManager owner;
    public final kotlin.jvm.functions.Function1<List<? extends AccessKey>, Unit> completion;

    public KeysSyncMainPoster(KeyManager owner, KeysLoadedCallback completion) {
        super(3);
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public final Unit invoke(String tag, List<? extends AccessKey> serializable, ApiError errorValue) {
        List list = (List) serializable;
        ApiError error = (ApiError) errorValue;
        // Only the list goes on to KeySyncRunnable; the tag and the error are not passed further.
        new Handler(Looper.getMainLooper()).post(new KeySyncRunnable(list, this.owner, completion));
        return Unit.INSTANCE;
    }
}
