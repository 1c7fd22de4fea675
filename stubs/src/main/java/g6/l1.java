/*
 * Stand-in for Google Analytics for Firebase's measurement flag supplier interface (named g6.l1 by
 * R8; measurement is not served): zza_2 = get, the flag's value.
 */
package g6;

public interface l1 {
    Object zza_2();
}
