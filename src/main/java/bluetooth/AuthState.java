/*
 * Connection states; AuthCallback publishes AUTHORISED after a successful authorisation.
 */
package bluetooth;

public enum AuthState {
    DISCONNECTED, AUTHORISED, CONNECTED
}
