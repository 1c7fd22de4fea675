// Stand-in for Firebase Crashlytics' session reporting coordinator (R8 name u0_2; Firebase is not served): its report file store: only the members the merged library code calls.
package a8;

public final class u0_2 {
    public final f8.g_2 b;

    public u0_2(f8.g_2 fileStore) {
        this.b = fileStore;
    }
}
