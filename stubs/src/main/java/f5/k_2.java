/*
 * Stand-in for Play services' TaskApiCall (named f5.k_2 by R8) and its Builder (a_2): `a` is the
 * call to run, `d` the method id.
 */
package f5;

public class k_2 {
    public final i2.a_2 a;
    public final int d;

    k_2(i2.a_2 a, int d) {
        this.a = a;
        this.d = d;
    }

    public static final class a_2<A, R> {
        public i2.a_2 a;
        public int d;

        public k_2 a() {
            return new k_2(a, d);
        }
    }
}
