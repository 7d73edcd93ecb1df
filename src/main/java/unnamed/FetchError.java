/*
 * The failure handed to FetchCallback.onError, carrying only a message.
 */
package unnamed;

public class FetchError extends Exception {
    public FetchError(String message) {
        super(message);
    }
}
