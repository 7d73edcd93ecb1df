/*
 * Three request outcomes: success, error and timeout.
 */
package unnamed;

public enum ResultCode {
    SUCCESS, ERROR, TIMEOUT
}
