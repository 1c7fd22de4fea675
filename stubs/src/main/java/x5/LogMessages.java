// Stand-in for Play Billing's internal copy of Guava's ImmutableList.of(): the empty purchase list: only the members the merged library code calls.
package x5;

import java.util.Collections;
import java.util.List;

public final class LogMessages {
    public static final List EMPTY_LIST = Collections.emptyList();
}
