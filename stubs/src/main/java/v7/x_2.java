/*
 * Stand-in for Firebase components' ComponentContainer, under the R8 name the app's merged code uses
 * (v7.x_2; Firebase is not served here). The app reads nothing from it.
 */
package v7;

public interface x_2 {
}
