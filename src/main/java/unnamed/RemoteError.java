package unnamed;

/**
 * An error one side of the RPC link sends the other as a reply of subtype -1: a type code and a
 * message, written as a 4-byte type and a length-prefixed string.
 */
public class RemoteError extends Exception {
    public static final int SYSTEM_ERROR = 1;
    public static final int METHOD_NOT_FOUND = 2;
    public static final int DECRYPT_ERROR = 3;
    public static final int TOKEN_EXPIRED = 4;

    private int type;

    public RemoteError(int type, String message) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public byte[] toBytes() {
        String message = getMessage() == null ? "" : getMessage();
        ByteBuf buf = new ByteBuf();
        byte[] out = new byte[8 + message.getBytes(java.nio.charset.Charset.forName("UTF-8")).length];
        buf.wrap(out);
        buf.writeInt(type);
        buf.writeString(message);
        return out;
    }

    /**
     * Returns null for bytes that don't hold an error.
     */
    public static RemoteError parse(byte[] data) {
        ByteBuf buf = new ByteBuf();
        buf.wrap(data);
        try {
            return new RemoteError(buf.readInt(), buf.readString());
        } catch (PacketException e) {
            return null;
        }
    }
}
