/*
 * Reads a user-profile reply into a UserInfo and hands it to the callback with no error. A null
 * body forwards the incoming error. Any missing or unreadable field throws, is logged, and reports
 * null for both values.
 */
package app.keys.remote;

import android.util.Log;

import app.rental.model.UserInfo;
import profile.UserInfoCallback;

import com.google.android.gms.internal.ads.gk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import org.json.JSONObject;

public final class UpdateUserInfoParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<UserInfo, ApiError, Unit> $callback;

    public UpdateUserInfoParser(UserInfoCallback callback, RemoteApi gatorApi) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        Function2<UserInfo, ApiError, Unit> callback = this.$callback;
        if (jsonObject == null) {
            callback.invoke(null, apiError);
            return;
        }
        try {
            String uid = jsonObject.getString("uid");
            Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
            // uid, login, name, email, sex, date_of_create and is_active are all required;
            // getString and getBoolean throw when one is absent.
            String login = jsonObject.getString("login");
            Intrinsics.checkNotNullExpressionValue(login, "jsonObject.getString(DictKeys.login)");
            String name = jsonObject.getString("name");
            Intrinsics.checkNotNullExpressionValue(name, "jsonObject.getString(DictKeys.name)");
            // An empty string is kept as is; any other value is passed through gk.i before it is
            // stored.
            String userName = name.length() == 0 ? "" : gk.i(jsonObject.getString("name"));
            String email = jsonObject.getString("email");
            Intrinsics.checkNotNullExpressionValue(email, "jsonObject.getString(DictKeys.email)");
            String userEmail = email.length() == 0 ? "" : gk.i(jsonObject.getString("email"));
            String sex = jsonObject.getString("sex");
            Intrinsics.checkNotNullExpressionValue(sex, "jsonObject.getString(DictKeys.sex)");
            String userSex = sex.length() == 0 ? "" : gk.i(jsonObject.getString("sex"));
            // Only the literal text "null" becomes an empty date. Any other value, including the
            // empty string optString gives for a missing field, is passed through gk.i, gk.I and
            // gk.K in that order.
            String dateOfBirth = Intrinsics.areEqual(jsonObject.optString("date_of_birth"), "null") ? "" : gk.K(gk.I(gk.i(jsonObject.optString("date_of_birth"))));
            // Unlike date_of_birth, the creation date is kept as a Date rather than as text.
            Date dateOfCreate = gk.H(jsonObject.getString("date_of_create"));
            boolean isActive = jsonObject.getBoolean("is_active");
            UserInfo userInfo = new UserInfo(uid, login, userName, userEmail, userSex, dateOfBirth, dateOfCreate, isActive);
            callback.invoke(userInfo, null);
        } catch (Exception e) {
            Log.d(RemoteApi.tag.concat("updateUserInfo"), e.toString());
            // The incoming error is not forwarded here, so a malformed reply looks like a null
            // response with a null error.
            callback.invoke(null, null);
        }
    }
}
