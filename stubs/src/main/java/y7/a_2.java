// Stand-in for Firebase analytics connector's event receiver (R8 name a_2; Firebase is not served): gets event bundles: only the members the merged library code calls.
package y7;

import android.os.Bundle;

public interface a_2 {
    void g(Bundle bundle);
}
