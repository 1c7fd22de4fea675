/*
 * Bridges OkHttp call results to a two-argument callback that takes a parsed JSON body or an
 * ApiError. Network failures become message-based errors. Responses are read as text and parsed as
 * JSON when possible. A 2xx reply is passed through; any other status is mapped to a code and kind
 * from the HTTP status and the server's error_code field. A 403 is diverted to a no-access dialog
 * on the main thread instead of reaching the callback.
 */
package app.keys.remote;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import bluetooth.DebugFlags;
import bluetooth.NoAccessDialogTask;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class ResponseCallback implements Callback {
    public final Function2<JSONObject, ApiError, Unit> callback;

    public ResponseCallback(Function2<? super JSONObject, ? super ApiError, Unit> callback) {
        this.callback = (Function2<JSONObject, ApiError, Unit>) callback;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        Log.i(RemoteApi.tag, exception.toString());
        Function2<JSONObject, ApiError, Unit> callback = this.callback;
        String localizedMessage = exception.getLocalizedMessage();
        // Some IOExceptions have no localized message; toString keeps the class name so the error
        // text is never null.
        if (localizedMessage == null) {
            localizedMessage = exception.toString();
        }
        callback.invoke(null, new ApiError(localizedMessage));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Log.i(RemoteApi.tag, response.toString());
        ResponseBody responseBody = response.body();
        String body;
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            try {
                MediaType contentType = responseBody.contentType();
                Charset charset;
                // Uses the charset named in Content-Type, falling back to UTF-8; readBomAsCharset
                // then lets a byte-order mark override that choice.
                if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                    charset = Charsets.UTF_8;
                }
                body = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(source, th);
                }
            }
            // Closes the source on the normal path; the catch above closes it with the thrown
            // error attached.
            CloseableKt.closeFinally(source, null);
            if (body == null) {
                body = "";
            }
        } else {
            body = "";
        }
        Log.d(RemoteApi.tag.concat(" body"), "length " + body.length());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
        } catch (Exception unused) {
            // a body that is not JSON leaves jsonObject null
        }
        int code = response.code();
        boolean isSuccessful = 200 <= code && code <= 299;
        // A 2xx reply is passed on even when the body was not JSON, so the callback may receive a
        // null object with a null error.
        if (isSuccessful) {
            this.callback.invoke(jsonObject, null);
            return;
        }
        int errorType = 1;
        // Status to errorCode: 403 gives 2, 422 gives 3, any other 3xx gives 4, and everything
        // else gives 1; for example 404 gives 1 and 302 gives 4.
        int errorCode = code == 403 ? 2 : code == 422 ? 3 : 300 <= code && code < 400 ? 4 : 1;
        Integer serverErrorCode = jsonObject != null ? Integer.valueOf(jsonObject.optInt("error_code")) : null;
        // Server error_code to errorType: 1100 keeps 1, 1000 gives 4, 1010 gives 3, 1021 gives 2,
        // and any other value gives 4. optInt returns 0 for a missing field, and a non-JSON body
        // skips the lookup, so both end as 4.
        if (!(serverErrorCode != null && serverErrorCode.intValue() == 1100)) {
            if (serverErrorCode != null && serverErrorCode.intValue() == 1000) {
                errorType = 4;
            } else if (serverErrorCode != null && serverErrorCode.intValue() == 1010) {
                errorType = 3;
            } else if (serverErrorCode != null && serverErrorCode.intValue() == 1021) {
                errorType = 2;
            } else {
                errorType = 4;
            }
        }
        ApiError apiError = new ApiError(errorCode, errorType);
        if (code == 403) {
            // a 403 response is not passed on to the callback
            boolean debug = DebugFlags.enabled;
            // Each 403 asks for the no-access dialog (shown once until its OK resets the flag):
            // loading DebugFlags posts it only the first time.
            new Handler(Looper.getMainLooper()).post(new NoAccessDialogTask());
            return;
        }
        this.callback.invoke(null, apiError);
    }
}
