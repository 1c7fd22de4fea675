// Stand-in for Google Mobile Ads internal view-signal builders (zzbv): only the members the merged library code calls.
package util;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public final class ViewSignals {
    public static JSONObject assetViewSignal(Context context, Map assets, Map clickableAssets, View adView) {
        return new JSONObject();
    }

    public static JSONObject adViewSignal(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject scrollViewSignal(View adView) {
        return new JSONObject();
    }

    public static JSONObject lockScreenSignal(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject clickSignal(String clickName, Context context, Point clickPoint, Point touchPoint) {
        return new JSONObject();
    }
}
