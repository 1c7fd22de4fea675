/*
 * Stand-in for Firebase components' not-yet-available Deferred (named z7.c_2 by R8): it keeps the
 * handlers given to it.
 */
package z7;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements b_2 {
    public final List<a_2> handlers = new ArrayList<>();

    @Override
    public void b(a_2 handler) {
        handlers.add(handler);
    }
}
