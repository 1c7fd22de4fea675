/*
 * Stand-in for Play services' TaskApiCall (named f5.k_2 by R8) and its Builder (a_2): `a` is the
 * call to run; the Builder also takes `d`, the method id, which nothing here reads.
 */
package f5;

public class k_2 {
    public final i2.a_2 a;

    k_2(i2.a_2 a) {
        this.a = a;
    }

    public static final class a_2<A, R> {
        public i2.a_2 a;
        public int d;

        public k_2 a() {
            return new k_2(a);
        }
    }
}
