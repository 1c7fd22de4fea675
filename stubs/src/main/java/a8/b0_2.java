// Stand-in for Firebase Crashlytics' report with its session id (R8 name b0_2; Firebase is not served): only the members the merged library code calls.
package a8;

public final class b0_2 {
    public final String sessionId;

    public b0_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public String b() {
        return sessionId;
    }
}
