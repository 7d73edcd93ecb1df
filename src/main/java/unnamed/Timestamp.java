/*
 * Holds a millisecond time, defaulting to server-corrected now, which parse replaces with the
 * first eight bytes of a message.
 */
package unnamed;

public class Timestamp {

    private long timestamp = TimeSync.getInstance().getServerTimeMillis();

    public long getTimestamp() {
        return timestamp;
    }

    public Timestamp parse(byte[] m) {
        try {
            ByteBuf buf = new ByteBuf();
            buf.wrap(m);
            timestamp = buf.readLong();
            return this;
        } catch (Exception ex) {
            // Any read failure returns null and keeps the earlier value.
            return null;
        }
    }
}
