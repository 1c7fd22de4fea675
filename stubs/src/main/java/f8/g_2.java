// Stand-in for Firebase Crashlytics' report file store (R8 name g_2; Firebase is not served): its three report folders and file listing helpers: only the members the merged library code calls.
package f8;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class g_2 {
    public final File c;
    public final File d;
    public final File e;

    public g_2(File reports, File priorityReports, File nativeReports) {
        c = reports;
        d = priorityReports;
        e = nativeReports;
    }

    /** The lists one after the other. */
    public static List a(List... lists) {
        ArrayList all = new ArrayList();
        for (List list : lists) {
            all.addAll(list);
        }
        return all;
    }

    /** The files of the folder that pass the filter (none for a missing folder). */
    public static List d(File folder, FilenameFilter filter) {
        File[] files = folder == null ? null : folder.listFiles(filter);
        return files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
    }
}
