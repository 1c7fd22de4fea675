// Stand-in for Google Analytics for Firebase (measurement) internal app info parcel: only the members the merged library code calls.
package analytics;

public final class AppInfo {
}
