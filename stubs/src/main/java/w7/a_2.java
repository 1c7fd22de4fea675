/*
 * Stand-in for a Firebase component holder (named w7.a_2 by R8; Firebase is not served): `b` is
 * its Deferred, `c` the handlers registered while that Deferred is not yet available.
 */
package w7;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** The analytics event receiver the holder passes bundles to (added by lib for app/sendkey/ResultCallbackAdapter). */
    public y7.a_2 a;
    public z7.b_2 b = new z7.c_2();
    public final List<z7.a_2> c = new ArrayList<>();
}
