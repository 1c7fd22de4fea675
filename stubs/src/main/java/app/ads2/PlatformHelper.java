// Stand-in for Google Mobile Ads internal platform helper (zzac), base of the API-level helpers: only the members the merged library code calls.
package app.ads2;

public class PlatformHelper extends WebViewConfig {
    public PlatformHelper() {
        super(0);
    }
}
