package androidx.fragment.app;

/**
 * App helpers that R8 moved under this name.
 */
public final class x0 {

    /** Null check of a parameter that holds an unboxed enum (0 = null). */
    public static void f(int constant, String name) {
        if (constant == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Joins a label and its value. */
    public static String e(String label, String value) {
        return label + value;
    }
}
