// Stand-in for Google Analytics for Firebase measurement's internal flag registry (measurement is not served; the first commit names it supplier.Suppliers): values = the registered flags.
package supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Suppliers {
    public static final List values = Collections.synchronizedList(new ArrayList());

    private Suppliers() {
    }
}
