// Stand-in for Google Mobile Ads' internal copy of Guava's histogram builder data (R8 name i; R8 placed it in this package): only the members the merged library code calls.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public final class i {
    public final List<String> s = new ArrayList<>();
    public final List<Double> t = new ArrayList<>();
    public final List<Double> u = new ArrayList<>();
}
