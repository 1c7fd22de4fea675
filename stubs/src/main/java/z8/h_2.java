/*
 * Stand-in for Firebase Cloud Messaging's FcmBroadcastProcessor continuation lambda (named z8.h_2
 * by R8; Firebase is not served): `b` is its shared instance, read to load the class first.
 */
package z8;

public final class h_2 {
    public static final h_2 b = new h_2();

    private h_2() {
    }
}
