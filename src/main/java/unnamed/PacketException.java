package unnamed;

/**
 * A frame or body that can't be read: bad format, bad length or CRC, or too few bytes.
 */
public class PacketException extends Exception {
    private int code;

    public PacketException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
