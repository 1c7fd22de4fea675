/*
 * Declares the contract for an object that tracks an ad's playback and visibility state: getters
 * for timing, count and progress, setters for flags, mode, index and position, plus pause, JSON
 * export and access to its a70 info.
 */
package app.ads2;

import com.google.android.gms.internal.ads.a70;

import org.json.JSONObject;

public interface AdStateTracker {
    long getElapsedTime();

    int getCount();

    void setMuted(boolean value);

    void setEnabled(boolean value);

    JSONObject toJson();

    void setState(int value);

    long getDuration();

    boolean isReady();

    void pause();

    void setMode(int mode);

    void setIndex(int index);

    void setTimestamp(long ts);

    long getStartTime();

    void setPosition(long ms);

    void setDuration(long ms);

    void setProperty(String key, String value, boolean flag);

    a70 getAdInfo();

    int getProgress();

    void setVisible(boolean value);
}
