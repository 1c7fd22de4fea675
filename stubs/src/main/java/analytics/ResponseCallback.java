// Stand-in for Google Analytics for Firebase (measurement) internal network response callback: only the members the merged library code calls.
package analytics;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int statusCode, Throwable error, byte[] responseBody, Map headers);
}
