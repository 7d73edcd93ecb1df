/*
 * Enumerates the outcome a packet carries, from no error through connection, timeout, API and
 * encryption failures, each with an HTTP-style number.
 */
package unnamed;

public enum ErrorCode {

    NO_ERROR,
    ERROR,
    ERROR_CONNFAIL,
    ERROR_CONNLOST,
    ERROR_TIMEOUT,
    ERROR_SYSERR,
    ERROR_APIFAIL,
    ERROR_ENC_DEC,
    /** The refusals a server gives the older screens' requests (getCode: 403, 404, 405). */
    forbidden,
    item_not_found,
    not_allowed;

    public int getCode() {
        switch (this) {
            case forbidden:
                return 403;
            case item_not_found:
                return 404;
            case not_allowed:
                return 405;
            // Every constant other than the three refusals, NO_ERROR included, reports 500.
            default:
                return 500;
        }
    }
}
