/*
 * Checked exception that carries an integer code alongside its message.
 */
package app.ads2;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
