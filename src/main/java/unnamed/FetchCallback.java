package unnamed;

/**
 * Hears how an auth key fetch ended.
 */
public interface FetchCallback {
    void onSuccess(AuthKey authKey);

    void onError(FetchError error);
}
