/*
 * Parses a key-list reply into a KeysResponse holding the uid, the server message and every key
 * RemoteApi.parseKey accepts. A subscription-related message becomes its own error, which travels
 * with the response; any other reply reports no error. A null body or a parsing exception forwards
 * the incoming error with no response.
 */
package app.keys.remote;

import android.util.Log;

import app.connection.ListResultForwarder;
import app.model.KeyData;
import app.rental.model.KeysResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpdateKeysParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function2<KeysResponse, ApiError, Unit> $callback;

    public UpdateKeysParser(ListResultForwarder callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        Function2<KeysResponse, ApiError, Unit> callback = this.$callback;
        if (jsonObject != null) {
            try {
                ArrayList arrayList = new ArrayList();
                // uid is required, while keys and message are optional: optJSONArray returns null
                // and optString returns an empty string when they are absent.
                String uid = jsonObject.getString("uid");
                JSONArray keysArray = jsonObject.optJSONArray("keys");
                String message = jsonObject.optString("message");
                // A missing keys array and an empty one both give an empty list. Rejected keys are
                // dropped, so five entries with two rejected yield three.
                if (keysArray != null) {
                    int length = keysArray.length();
                    if (length > 0) {
                        int i = 0;
                        do {
                            int index = i;
                            i++;
                            RemoteApi gatorApi = RemoteApi.instance;
                            JSONObject keyObject = keysArray.getJSONObject(index);
                            Intrinsics.checkNotNullExpressionValue(keyObject, "arrayKeys.getJSONObject(index)");
                            KeyData parseKey = RemoteApi.parseKey(keyObject);
                            if (parseKey != null) {
                                arrayList.add(parseKey);
                            }
                        } while (i < length);
                    }
                }
                // This message produces ApiError(1, 5) next to a non-null response, so callers get
                // both the keys and the error. Any other message, including an empty one, gives a
                // null error, and the incoming apiError is not used.
                ApiError keysError = Intrinsics.areEqual(message, "USER_HAS_KEYS_BUT_NO_SUBSCRIPTION") ? new ApiError(1, 5) : null;
                Intrinsics.checkNotNullExpressionValue(uid, "uidResponse");
                KeysResponse keysResponse = new KeysResponse(uid, message, arrayList);
                callback.invoke(keysResponse, keysError);
                return;
            } catch (Exception e) {
                Log.d(RemoteApi.tag.concat("updateKeys"), e.toString());
            }
        }
        callback.invoke(null, apiError);
    }
}
