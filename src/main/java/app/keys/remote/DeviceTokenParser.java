/*
 * Turns a device-token response into a uid and token pair for a fixed callback, or passes the
 * incoming error through when the body is missing or unreadable.
 */
package app.keys.remote;

import android.util.Log;

import app.main.IgnoreArgsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DeviceTokenParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function3<String, String, ApiError, Unit> callback;

    public DeviceTokenParser() {
        super(2);
        Function3<String, String, ApiError, Unit> callback = IgnoreArgsAction.INSTANCE;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        try {
            // Both fields are required: getString throws when either is absent, the exception is
            // logged, and control falls to the error call below.
            if (jsonObject != null) {
                this.callback.invoke(jsonObject.getString("uid"), jsonObject.getString("device_token"), null);
                return;
            }
        } catch (Exception e) {
            Log.d(RemoteApi.tag, e.toString());
        }
        this.callback.invoke(null, null, apiError);
    }
}
