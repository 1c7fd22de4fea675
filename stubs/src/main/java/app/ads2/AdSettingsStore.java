// Stand-in for Google Mobile Ads internal settings store (zzg): the recorded display cutout: only the members the merged library code calls.
package app.ads2;

import android.content.SharedPreferences;

public final class AdSettingsStore {
    public final Object lock = new Object();
    public String displayCutout;
    public SharedPreferences.Editor editor;

    public void awaitLoaded() {
    }

    public void notifyChanged() {
    }
}
