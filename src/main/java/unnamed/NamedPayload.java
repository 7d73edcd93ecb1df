/*
 * Pairs a name string with raw payload bytes and converts them to and from one buffer: the name as
 * written by ByteBuf.writeString, then the payload, with 4 bytes allowed for the string's prefix.
 */
package unnamed;

public class NamedPayload {
    protected String name;
    protected byte[] payload;

    public NamedPayload() {
    }

    public NamedPayload(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }

    public NamedPayload parse(byte[] payload) {
        ByteBuf buf = new ByteBuf();
        buf.wrap(payload);
        try {
            this.name = buf.readString();
            // The payload is whatever follows the name; e.g. a 20-byte buffer with name "abc"
            // leaves 20 - 4 - 3 = 13 bytes.
            this.payload = buf.readBytes(payload.length - 4 - name.length());
            return this;
        } catch (PacketException ex) {
            // A failed read yields null, and name may already have been overwritten.
            return null;
        }
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getName() {
        return name;
    }

    public byte[] toBytes() {
        ByteBuf buf = new ByteBuf();
        byte[] result;
        // Both branches call name.length(), so name must be set; without a payload the buffer
        // holds only the prefixed name.
        if (payload != null) {
            result = new byte[4 + name.length() + payload.length];
            buf.wrap(result);
            buf.writeString(name);
            buf.writeBytes(payload);
        } else {
            result = new byte[4 + name.length()];
            buf.wrap(result);
            buf.writeString(name);
        }
        return result;
    }
}
