// Stand-in for Firebase Crashlytics' report file filter (R8 name f_2; Firebase is not served): files of one session: only the members the merged library code calls.
package f8;

import java.io.File;
import java.io.FilenameFilter;

public final class f_2 implements FilenameFilter {
    public final String sessionId;

    public f_2(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
