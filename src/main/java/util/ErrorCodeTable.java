package util;

import java.util.List;

/**
 * A list helper of the app that R8 moved under this name.
 */
public final class ErrorCodeTable {

    /** The element n places from the end: n = 1 is the last one. */
    public static <T> T getFromEnd(List<T> list, int n) {
        return list.get(list.size() - n);
    }
}
