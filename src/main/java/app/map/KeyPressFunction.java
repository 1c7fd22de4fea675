package app.map;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.connection.KeyManager;
import app.main.LoadSettingsRunnable;
import app.model.KeyData;
import device.gator.ResultFrame;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import io.realm.RealmList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Pressing Open on a map marker's key sheet: sends the key to the gator. A reply carrying the
 * key's next rolling codes is stored and reported on the main thread.
 */
public final class KeyPressFunction extends Lambda<Unit> implements Function1<KeyData, Unit> {
    public KeyPressFunction(KeyData key, Object owner) {
        super(1);
    }

    @Override
    public final Unit invoke(final KeyData keyData) {
        MainNavigationController.frameTracker.sendCommand(keyData, new Function2<Object, Object, Unit>() {
            @Override
            public Unit invoke(Object status, Object result) {
                Log.d("UsingKeyFragment", "status: " + status);
                RealmList frames = KeyManager.decodeRealmResult(keyData.getPhotos().size(), (ResultFrame) result);
                if (frames != null) {
                    new Handler(Looper.getMainLooper()).post(new LoadSettingsRunnable(keyData, frames, 0));
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
