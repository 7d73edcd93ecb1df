/*
 * Outcome of a blocking call: success means no error, even when data is null.
 */
package unnamed;

public class RpcResult {
    public byte[] data;
    public Exception error;
    
    public boolean isSuccess() {
        return this.error == null;
    }
}
