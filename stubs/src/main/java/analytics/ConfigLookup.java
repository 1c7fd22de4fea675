// Stand-in for Google Analytics for Firebase (measurement) internal remote-config lookup task: only the members the merged library code calls.
package analytics;

public final class ConfigLookup {
    public final Host host;

    public ConfigLookup(Host host) {
        this.host = host;
    }

    public static final class Host {
        public final Settings settings = new Settings();

        public Identity identity() {
            return new Identity();
        }
    }

    public static final class Settings {
        public Object lookup(String appId, String key) {
            return null;
        }
    }

    public static final class Identity {
        public String appId() {
            return "";
        }
    }
}
