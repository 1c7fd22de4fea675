/*
 * Interprets a send-key response as either a uid and temporary key id or an error, and reports the
 * result to a three-argument callback.
 */
package app.keys.remote;

import android.util.Log;

import app.connection.SendKeyCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SendKeyParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function3<String, String, ApiError, Unit> $callback;

    public SendKeyParser(SendKeyCallback callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        boolean hasError;
        Function3<String, String, ApiError, Unit> callback = this.$callback;
        if (jsonObject == null) {
            callback.invoke(null, null, apiError);
        } else {
            try {
                // optString yields an empty string when the field is absent, so any non-empty
                // error_code is treated as a failure, even inside a 2xx reply.
                String errorCode = jsonObject.optString("error_code");
                Intrinsics.checkNotNullExpressionValue(errorCode, "errorCode");
                if (errorCode.length() > 0) {
                    hasError = true;
                } else {
                    hasError = false;
                }
                if (hasError) {
                    // The server's code text becomes the message, giving errorCode 1 and errorType
                    // 0.
                    callback.invoke(null, null, new ApiError(errorCode));
                    return;
                }
                // Because optString is used here, missing fields arrive as empty strings instead
                // of raising an exception.
                callback.invoke(jsonObject.optString("uid"), jsonObject.optString("temp_key_id"), null);
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("sendKey"), e.toString());
                // A parsing exception is reported as code 1, kind 4 rather than as the incoming
                // error.
                callback.invoke(null, null, new ApiError(1, 4));
            }
        }
    }
}
