// Stand-in for Google Analytics for Firebase (measurement) internal network state: only the members the merged library code calls.
package measurement;

public final class ConnectivityMonitor {
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
