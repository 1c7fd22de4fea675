package u;

/**
 * R8 unboxed the app's enums to ints: a constant is its ordinal plus one, and 0 stands for null.
 * These are the helpers its code calls on such ints.
 */
public final class ErrorKindMapper {

    /** The constants of an unboxed enum with n entries: {1, 2, ..., n}. */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a constant; 0 (null) throws as a call on a null enum would. */
    public static int ordinal(int constant) {
        if (constant == 0) {
            throw null;
        }
        return constant - 1;
    }
}
