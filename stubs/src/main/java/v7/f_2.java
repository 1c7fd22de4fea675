/*
 * Stand-in for Firebase components' ComponentFactory, under the R8 name the app's merged code uses
 * (v7.f_2; Firebase is not served here): makes a component from the component container.
 */
package v7;

public interface f_2 {
    Object a(x_2 container);
}
