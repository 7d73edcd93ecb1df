package unnamed;

/**
 * Asks the auth-token server for the current auth key: a request named "authKey" whose answer is
 * the raw key bytes.
 */
public class AuthKeyFetcher {

    /**
     * Blocks until the answer comes; returns null (after telling the callback) when none does.
     */
    public AuthKey fetch(String address, FetchCallback callback) {
        try {
            RpcResult result = new RpcEndPointBase(address).sendSync("authKey", null,
                    ClientConfig.getInstance().getCallTimeout());
            if (result.isSuccess() && result.data != null && result.data.length > 0) {
                AuthKey authKey = new AuthKey(new BodyCodec(result.data), 0, TimeSync.getInstance().getServerTimeMillis());
                callback.onSuccess(authKey);
                return authKey;
            }
            callback.onError(new FetchError(result.isSuccess() ? "empty auth key" : result.error.toString()));
        } catch (RpcException e) {
            callback.onError(new FetchError(e.toString()));
        }
        return null;
    }
}
