// Stand-in for Google Analytics for Firebase (measurement) internal service client (zzjz): only the members the merged library code calls.
package analytics;

public final class ServiceClient {
    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public AppInfo buildAppInfo(boolean withFullData) {
        return new AppInfo();
    }

    public void enqueue(Runnable task) {
    }
}
