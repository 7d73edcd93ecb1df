/*
 * Models the 16-byte frame header and its flag bits, and reads and writes it through ByteBuf. The
 * magic byte names the transport ('2' for TCP up to '5' for UDP). flags holds a version in its low
 * four bits, plus compressed (0x20), encrypted (0x40) and has-payload (0x80) bits. The remaining
 * 14 bytes are read or written only when the version bits equal 1. A 16-bit additive checksum over
 * the fields is computed on write and checked on read, and the payload set here is the extra head,
 * kept in step with the has-payload flag.
 */
package unnamed;

public class PacketHeader {

    /**
     * New headers get this value in the version bits of flags.
     */
    public static byte DEFAULT_VERSION = 0x01;

    private TransportType transport = TransportType.TCP;

    private byte magic = (byte) '2';
    private byte flags = 0;
    private byte subType;
    private byte msgType;
    private short reserved1;
    private short reserved2;
    private int dataLength;
    private short dataCrc;
    private short headerCrc;
    private byte[] payload;
    private int payloadLength;

    /**
     * Both constructors start flags at 0 and set only the version bits, so a new header is version
     * 1, uncompressed, unencrypted and without a payload.
     */
    public PacketHeader() {
        setTransport(transport);
        setFlagBits(DEFAULT_VERSION);
        setCompressed(false);
        setEncrypted(false);
        setHasPayload(false);
        subType = 0;
        msgType = 0;
        reserved1 = 0;
        reserved2 = 0;
        dataLength = 0;
        dataCrc = 0;
        headerCrc = 0;
        payloadLength = 0;
    }

    public PacketHeader(TransportType trans) {
        setTransport(trans);
        setFlagBits(DEFAULT_VERSION);
        setCompressed(false);
        setEncrypted(false);
        setHasPayload(false);
        subType = 0;
        msgType = 0;
        reserved1 = 0;
        reserved2 = 0;
        dataLength = 0;
        dataCrc = 0;
        headerCrc = 0;
        payloadLength = 0;
    }

    public enum TransportType {

        TCP, HTTP, WEBSOCKET, UDP
    }

    private void writeHeader(ByteBuf buf) {
        // Computed right before writing so the checksum reflects the final field values; the field
        // sizes add up to 16 bytes.
        headerCrc = computeHeaderCrc();
        buf.writeByte(magic);            //1
        buf.writeByte(flags);            //1
        buf.writeByte(subType);        //1
        buf.writeByte(msgType);        //1
        buf.writeShort(reserved1);    //2
        buf.writeShort(reserved2);    //2
        buf.writeInt(dataLength);    //4
        buf.writeShort(dataCrc);        //2
        buf.writeShort(headerCrc);    //2
    }

    /**
     * Starts after the magic and flags bytes, which parse has already consumed.
     */
    private void readHeader(ByteBuf buf) throws PacketException {
        subType = buf.readByte();     //1
        msgType = buf.readByte();     //1
        reserved1 = buf.readShort();    //2
        reserved2 = buf.readShort();    //2
        dataLength = buf.readInt();    //4
        dataCrc = buf.readShort();    //2
        headerCrc = buf.readShort();

        short calCrc = computeHeaderCrc();
        // The thrown mismatch is caught by parse, which returns buf.getError() instead.
        if (calCrc != headerCrc) {
            throw new PacketException(-1, "Invalid Header Crc16");
        }
    }

    public static int getHeaderSize() {
        return 16;
    }

    private short computeHeaderCrc() {
        // Bytes are sign-extended and dataLength is added as an int, with each += narrowing back
        // to 16 bits; e.g. magic '2' (50) plus flags 1, with every other field zero, gives 51.
        short crc = 0;
        crc += magic;
        crc += flags;
        crc += subType;
        crc += msgType;
        crc += reserved1;
        crc += reserved2;
        crc += dataLength;
        crc += dataCrc;
        return crc;
    }

    public byte getFlagBits() {
        return (byte) (flags & 0x0f);
    }

    public void setFlagBits(byte flagbits) {
        // ORs into the low nibble and never clears bits, so a call can only add version bits to
        // those already set.
        flags |= (flagbits & 0x0f);
    }

    public void setDataLength(int length) {
        dataLength = length;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
        switch (this.transport) {
            case TCP:
                magic = (byte) '2';
                break;
            case HTTP:
                magic = (byte) '3';
                break;
            case WEBSOCKET:
                magic = (byte) '4';
                break;
            case UDP:
                magic = (byte) '5';
                break;
            default:
                magic = (byte) '2';
                break;
        }
    }

    public void write(ByteBuf buf) {
        // Any other version writes nothing and leaves the buffer untouched.
        if (getFlagBits() == 1) {
            writeHeader(buf);
        }
    }

    public void setReserved1(short reserved1) {
        this.reserved1 = reserved1;
    }

    public void setCompressed(boolean bval) {
        if (bval) {
            flags |= 0x20;
        } else {
            flags &= ~0x20;
        }
    }

    public void setPayload(byte[] buf) {
        payload = buf;
        // The flag and length follow the array, so null and empty payloads are treated alike.
        if (payload != null && payload.length > 0) {
            setHasPayload(true);
            payloadLength = payload.length;
        } else {
            payloadLength = 0;
            setHasPayload(false);
        }
    }

    public int parse(ByteBuf buf) {

        int error = 0;

        try {
            magic = buf.readByte();
            // A magic byte outside '2' to '5' rejects the frame, with the result taken from
            // buf.getError().
            if (magic < (byte) '2' || magic > (byte) '5') {
                error = buf.getError();
            } else {
                flags = buf.readByte();
                // Frames whose version bits are not 1 stop after the flags byte, and the other
                // fields keep the values they had.
                if (getFlagBits() == 1) {
                    readHeader(buf);
                }
            }
        } catch (PacketException ex) {
            error = buf.getError();
        }
        // decode treats any nonzero result as an invalid format.
        return error;
    }

    public void setMsgType(byte msgtype) {
        msgType = msgtype;
    }

    public void setReserved2(short timeoutSecond) {
        reserved2 = timeoutSecond;
    }

    public void setEncrypted(boolean bval) {
        if (bval) {
            flags |= 0x40;
        } else {
            flags &= ~0x40;
        }
    }

    public boolean isCompressed() {
        return (flags & 0x20) != 0;
    }

    public void setSubType(byte subtype) {
        subType = subtype;
    }

    public void setDataCrc(short crc) {
        dataCrc = crc;
    }

    public boolean isEncrypted() {
        return (flags & 0x40) != 0;
    }

    public void setHasPayload(boolean bval) {
        if (bval) {
            flags |= 0x80;
        } else {
            flags &= ~0x80;
        }
    }

    public boolean hasPayload() {
        return (flags & 0x80) != 0;
    }

    public byte getMsgType() {
        return msgType;
    }

    public byte getSubType() {
        return subType;
    }

    public short getReserved1() {
        return reserved1;
    }

    public short getReserved2() {
        return reserved2;
    }

    public int getDataLength() {
        return dataLength;
    }

    public short getDataCrc() {
        return dataCrc;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public byte[] getPayload() {
        return payload;
    }
}
