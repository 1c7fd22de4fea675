// Stand-in for Google Analytics for Firebase (measurement) internal network upload callback: only the members the merged library code calls.
package measurement;

import java.util.Map;

public interface UploadCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
