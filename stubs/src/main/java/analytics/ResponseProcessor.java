// Stand-in for Google Analytics for Firebase (measurement) internal network response processor: only the members the merged library code calls.
package analytics;

import java.util.Map;

public interface ResponseProcessor {
    void processResponse(String url, int statusCode, Throwable error, byte[] responseBody, Map headers);
}
