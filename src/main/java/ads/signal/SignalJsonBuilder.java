/*
 * Given an engine, builds a JSON object with four view signals taken from the owner's context and
 * ad view state. Click requests also get a click signal. It returns the engine's a() result for
 * the stored signal type and that object. It also stores the engine in slot 0 of the shared
 * results array, the slot that SignalRunnable of kind 0 reads.
 */
package ads.signal;

import com.google.android.gms.internal.ads.cs1;
import com.google.android.gms.internal.ads.jr1;
import com.google.android.gms.internal.ads.vu0;

import org.json.JSONException;
import org.json.JSONObject;

import util.ViewSignals;

/** Builds the view signals JSON object and calls the given function with it. */
public final class SignalJsonBuilder implements jr1
{
    public final String signalType;
    public final vu0[] results;
    public final SignalManager owner;

    public SignalJsonBuilder(SignalManager signalManager, vu0[] results, String str)
    {
        owner = signalManager;
        this.results = results;
        signalType = str;
    }

    @Override
    public final cs1 c(Object obj) throws JSONException
    {
        vu0 engine = (vu0) obj;
        SignalManager signalManager = owner;
        signalManager.getClass();
        // Stored before any JSON work, so the engine stays in the results array even if building
        // the signals throws a JSONException.
        results[0] = engine;
        JSONObject assetViewSignal = ViewSignals.assetViewSignal(signalManager.context, signalManager.adViewState.s, signalManager.adViewState.s, signalManager.adViewState.r);
        JSONObject adViewSignal = ViewSignals.adViewSignal(signalManager.context, signalManager.adViewState.r);
        JSONObject scrollViewSignal = ViewSignals.scrollViewSignal(signalManager.adViewState.r);
        JSONObject lockScreenSignal = ViewSignals.lockScreenSignal(signalManager.context, signalManager.adViewState.r);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("asset_view_signal", assetViewSignal);
        jSONObject.put("ad_view_signal", adViewSignal);
        jSONObject.put("scroll_view_signal", scrollViewSignal);
        jSONObject.put("lock_screen_signal", lockScreenSignal);
        String str = signalType;
        // Only the click signal type adds a click_signal built from the owner's click and touch
        // points; impression requests send just the four view signals.
        if (str == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals")
            jSONObject.put("click_signal", ViewSignals.clickSignal(null, signalManager.context, signalManager.clickPoint, signalManager.touchPoint));
        return engine.a(str, jSONObject);
    }
}
