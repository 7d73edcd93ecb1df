package unnamed;

import com.google.protobuf.ByteString;

/**
 * Raw bytes as they go into and come out of protobuf bytes fields.
 */
public class BodyCodec {
    private final byte[] bytes;

    public BodyCodec(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public static ByteString encode(byte[] bytes) {
        return bytes == null ? ByteString.EMPTY : ByteString.copyFrom(bytes);
    }

    /**
     * null (no stored body) stays null.
     */
    public static ByteString decode(byte[] bytes) {
        return bytes == null ? null : ByteString.copyFrom(bytes);
    }
}
