/*
 * Stand-in for Play services' Api (named e5.a_2 by R8): c_2.c_3 is Api.ApiOptions.NoOptions,
 * the options type of the location client.
 */
package e5;

public final class a_2 {
    public static final class c_2 {
        public static final class c_3 {
        }
    }
}
