/*
 * Starts sharing a KeyData with a phone number and an expiry date. After showing the loader, it
 * passes the phone through gk.o; if that throws, it posts an ActionRunnable carrying ApiError(1,
 * 7) and stops. It then reads the user id and access token from the default Realm and calls
 * RemoteApi findUser with a ScanResultHandler holding the share callback, key, converted token,
 * uid, phone and expiry. The rest of the flow runs from that handler.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.google.android.gms.internal.ads.gk;

import java.util.Date;

import app.connection.ScanResultHandler;
import app.keys.remote.RemoteApi;
import app.model.AccountInfo;
import app.model.KeyData;
import app.keys.remote.ApiError;
import app.sendkey.DelayedTask;
import app.ui2.ActionRunnable;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShareKeyHandler extends Lambda implements Function2 {
    public final KeysFragment fragment;
    public final KeyData key;

    public ShareKeyHandler(KeysFragment keysFragment, KeyData keyData) {
        super(2);
        this.fragment = keysFragment;
        this.key = keyData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive untyped, so a phone that is not a String or an expiry that is not a
        // Date throws ClassCastException before the loader appears.
        String phone = (String) obj;
        Date expirationDate = (Date) obj2;
        KeysFragment keysFragment = this.fragment;
        keysFragment.loader.show();
        String formattedPhone;
        try {
            formattedPhone = gk.o(phone);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(keysFragment.getTag(), e.toString());
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(1, keysFragment, new ApiError(1, 7)));
            return Unit.INSTANCE;
        }
        KeyShareCallback callback = new KeyShareCallback(keysFragment);
        KeyData keyData = this.key;
        // Set only after findUser returns, so a fallback is posted when the lookup was never
        // started.
        boolean requested = false;
        try {
            Realm realm = Realm.getDefaultInstance();
            AccountInfo accountInfo = (AccountInfo) realm.where(AccountInfo.class).findFirst();
            // Needs both user id and access token; if either is missing the call returns quietly
            // without the lookup, after posting the share callback's error, which hides the loader.
            if (accountInfo != null) {
                String uid = accountInfo.getUserId();
                if (uid != null) {
                    // The account is read again through a second instance, which is closed
                    // separately below; the token comes from this second read.
                    Realm realm2 = Realm.getDefaultInstance();
                    AccountInfo accountInfo2 = (AccountInfo) realm2.where(AccountInfo.class).findFirst();
                    if (accountInfo2 != null) {
                        String accessToken = accountInfo2.getAccessToken();
                        if (accessToken != null) {
                            String token = gk.k(accessToken);
                            RemoteApi.instance.findUser(uid, formattedPhone, new ScanResultHandler(callback, keyData, token, uid, formattedPhone, expirationDate));
                            requested = true;
                        }
                    }
                    realm2.close();
                }
            }
            realm.close();
            if (!requested) {
                new Handler(Looper.getMainLooper()).post(new DelayedTask(1, callback));
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new DelayedTask(1, callback));
        }
        return Unit.INSTANCE;
    }
}
