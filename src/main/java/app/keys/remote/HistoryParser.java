/*
 * Converts a history response into the user's uid and a list of AccessKey entries, each produced
 * by RemoteApi.parseKeyInfo, and hands them to the callback with no error. A null body or any
 * parsing exception instead yields nulls plus the incoming error.
 */
package app.keys.remote;

import android.util.Log;

import app.connection.HistoryCallback;
import app.model.AccessKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HistoryParser extends Lambda<Unit> implements Function2<JSONObject, ApiError, Unit> {
    public final Function3<String, List<? extends AccessKey>, ApiError, Unit> $callback;

    public HistoryParser(HistoryCallback callback) {
        super(2);
        this.$callback = callback;
    }

    @Override
    public final Unit invoke(JSONObject jsonObject, ApiError apiError) {
        handleResponse(jsonObject, apiError);
        return Unit.INSTANCE;
    }

    public final void handleResponse(JSONObject jsonObject, ApiError apiError) {
        Function3<String, List<? extends AccessKey>, ApiError, Unit> callback = this.$callback;
        if (jsonObject != null) {
            try {
                String uid = jsonObject.getString("uid");
                // Both uid and history are required; getString and getJSONArray throw when either
                // is absent, which lands in the catch below.
                JSONArray historyArray = jsonObject.getJSONArray("history");
                ArrayList arrayList = new ArrayList();
                int length = historyArray.length();
                // The guard keeps the do-while from reading index 0 of an empty array; an empty
                // history still reports an empty list, not null.
                if (length > 0) {
                    int i = 0;
                    do {
                        int index = i;
                        i++;
                        JSONObject historyObject = historyArray.getJSONObject(index);
                        RemoteApi gatorApi = RemoteApi.instance;
                        Intrinsics.checkNotNullExpressionValue(historyObject, "historyObject");
                        AccessKey parseKeyInfo = RemoteApi.parseKeyInfo(historyObject);
                        // Entries parseKeyInfo cannot read are skipped, so the list may be shorter
                        // than the array: three entries with one rejected give a list of two.
                        if (parseKeyInfo != null) {
                            arrayList.add(parseKeyInfo);
                        }
                    } while (i < length);
                }
                callback.invoke(uid, arrayList, null);
                return;
            } catch (Exception e) {
                Log.d(RemoteApi.tag, e.toString());
            }
        }
        callback.invoke(null, null, apiError);
    }
}
