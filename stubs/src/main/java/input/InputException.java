// Stand-in for Google Mobile Ads' internal network request failure (the fetch stack): only the members the merged library code calls.
package input;

public class InputException extends Exception {
    public InputException(String message) {
        super(message);
    }
}
