/*
 * Builds and sends the send-key request. Each photo title, the user's phone and the key title are
 * passed through gk.n with config.userPublicKey, and the expiration date is formatted by gk.J. The
 * results go into nested maps posted through RemoteApi.postRequest with code 16, and the reply
 * goes through SendKeyParser and SendKeyCallback to the main thread. A failure while processing a
 * photo or the phone calls the callback directly with ApiError(1, 7); a failure while building or
 * posting the request sends that error through sendKeyCallback instead.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.google.android.gms.internal.ads.gk;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import app.keys.remote.ApiError;
import app.keys.remote.RemoteApi;
import app.keys.remote.SendKeyParser;
import app.model.FrameRecord;
import app.model.KeyData;
import app.rental.model.FindUser;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SendKeyTask implements Runnable {
    public final KeyData key;
    public final FindUser config;
    public final kotlin.jvm.functions.Function3 callback;
    public final String userPhone;
    public final String userId;
    public final String toPhoneNumber;
    public final Date expirationDate;

    public SendKeyTask(KeyData key, FindUser config, kotlin.jvm.functions.Function3 callback, String userPhone, String userId, String toPhoneNumber, Date expirationDate) {
        this.key = key;
        this.config = config;
        this.callback = callback;
        this.userPhone = userPhone;
        this.userId = userId;
        this.toPhoneNumber = toPhoneNumber;
        this.expirationDate = expirationDate;
    }

    @Override
    public final void run() {
        FindUser config = this.config;
        KeyData key = this.key;
        // These checks throw when any captured argument except config is null.
        Intrinsics.checkNotNullParameter(key, "$key");
        kotlin.jvm.functions.Function3 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$completion");
        String userPhone = this.userPhone;
        Intrinsics.checkNotNullParameter(userPhone, "$userPhone");
        String userId = this.userId;
        Intrinsics.checkNotNullParameter(userId, "$userId");
        String toPhoneNumber = this.toPhoneNumber;
        Intrinsics.checkNotNullParameter(toPhoneNumber, "$toPhoneNumber");
        Date expirationDate = this.expirationDate;
        Intrinsics.checkNotNullParameter(expirationDate, "$expirationDate");
        String encryptedPhone = null;
        // Results are added in photo order, so the "hashes_codes" entry matches the order of
        // key.getPhotos().
        ArrayList list = new ArrayList();
        try {
            int size = key.getPhotos().size();
            for (int i = 0; i < size; i++) {
                Object photo = key.getPhotos().get(i);
                // A null photo throws here, inside the try, so it ends in the ApiError(1, 7)
                // callback rather than escaping run.
                Intrinsics.checkNotNull(photo);
                list.add(gk.n(((FrameRecord) photo).getTitle(), config.userPublicKey));
            }
        } catch (Exception e) {
            // Called directly on the thread running this task, not posted to the main looper.
            callback.invoke(null, null, new ApiError(1, 7));
            return;
        }
        try {
            encryptedPhone = gk.n(userPhone, config.userPublicKey);
        } catch (Exception unused) {
            callback.invoke(null, null, new ApiError(1, 7));
            return;
        }
        RemoteApi remote = RemoteApi.instance;
        String encryptedName = gk.n(key.getTitle(), config.userPublicKey);
        String keyId = key.getUserId();
        String expiration = gk.J(expirationDate);
        SendKeyCallback sendKeyCallback = new SendKeyCallback(callback);
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        try {
            // The key's name, processed photo titles and id form the inner "key" map nested in the
            // request body.
            Map map = MapsKt.mapOf(new Pair<>("name", encryptedName), new Pair<>("hashes_codes", list), new Pair<>("key_id", keyId));
            RemoteApi.postRequest(16, MapsKt.mapOf(new Pair<>("uid", userId), new Pair<>("to_user_phone_number", toPhoneNumber), new Pair<>("owner_user_phone_number", encryptedPhone), new Pair<>("expiration_date", expiration), new Pair<>("key", map)), new SendKeyParser(sendKeyCallback));
        } catch (Exception e2) {
            // Logged under RemoteApi.tag with "sendKey" appended.
            Log.d(RemoteApi.tag.concat("sendKey"), e2.toString());
            // Goes through sendKeyCallback, so unlike the earlier failures this error is delivered
            // on the main thread.
            sendKeyCallback.invoke(null, null, new ApiError(1, 7));
        }
    }
}
