// Stand-in for Google Analytics for Firebase (measurement) internal setting keys: only the members the merged library code calls.
package analytics;

public final class SettingKeys {
    public static final String DEFAULT_KEY = "measurement.upload.blacklist_internal";
}
