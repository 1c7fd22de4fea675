// Stand-in for Play services ads-identifier's AdvertisingIdClient (play-services-ads-identifier), as its timeout thread calls it: finish on timeout: only the members the merged library code calls.
package timer;

public interface TimeoutCallback {
    void onTimeout();
}
