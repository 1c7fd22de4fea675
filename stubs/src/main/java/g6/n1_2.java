/*
 * Stand-in for Google Analytics for Firebase's measurement flag table (named g6.n1_2 by R8;
 * measurement is not served): `a` is the list of its flags, read to load the class first.
 */
package g6;

import java.util.ArrayList;
import java.util.List;

public final class n1_2 {
    public static final List a = new ArrayList();

    private n1_2() {
    }
}
