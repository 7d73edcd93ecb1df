/*
 * Holds an authentication key with its server salt and refresh time, and derives a 64-bit key id
 * from the key's SHA-1 digest.
 */
package unnamed;

public class AuthKey {
    private BodyCodec key;
    private long refreshTime;
    private long serverSalt;
    private long cachedId = 0;

    public AuthKey(BodyCodec _key, long salt, long _refreshTime) {
        key = _key;
        serverSalt = salt;
        refreshTime = _refreshTime;
    }

    public byte[] getKeyBytes() {
        return key.getBytes();
    }

    public long getAuthKeyId() {
        if (cachedId == 0) {
            // Reads bytes 12 to 19 of the 20-byte digest, the last eight, as a big-endian long; a
            // nonzero result is kept and returned later without hashing again.
            cachedId = java.nio.ByteBuffer.wrap(CryptoUtil.sha1(key.getBytes()), 12, 8).getLong();
        }
        return cachedId;
    }

    @Override
    public String toString() {
        return "refreshTime:" + refreshTime + " authKeyID:" + getAuthKeyId() + " serverSalt:" + serverSalt + "\n" + " authKey:" + HexUtil.toHex(key.getBytes());
    }
}
