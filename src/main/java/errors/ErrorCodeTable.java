package errors;

import u.ErrorKindMapper;

/**
 * The ApiError error types (1 to 8) as R8 unboxed them.
 */
public final class ErrorCodeTable {
    public static int[] _values() {
        return ErrorKindMapper.values(8);
    }
}
