/*
 * Converts between Packet objects and a framed byte layout: a 16-byte PacketHeader, then an
 * optional 4-byte length and extra head, then a method name for subtypes 0 and 2, then the data.
 * encode compresses the packet when eligible and lays out the body. It then stores the body's
 * CRC-16 in the header and writes the header last, at offset 0. decode checks the header, waits
 * until the whole frame has arrived, verifies the body CRC and splits the body back into packet
 * fields. compress marks its output with a leading type byte, which decompress reads back, and the
 * transport chosen here sets the header's magic byte.
 */
package unnamed;

public class PacketCodec {

    /**
     * Cached so decode can map a header's msgType to a system method by ordinal.
     */
    public static final SysMethod[] SYS_METHODS = SysMethod.values();

    public enum CompressionType {

        QuickLZ, Snappy;
    }
    /**
     * Indexed by the wire type byte minus one: 1 is QuickLZ, 2 is Snappy.
     */
    static final CompressionType[] COMPRESSION_TYPES = CompressionType.values();
    /**
     * Read on every call, so a change applies to packets encoded afterwards.
     */
    public static int COMPRESS_THRESHOLD = 256; // packet data of at least this size is compressed.
    /**
     * 10 * 1024 * 1024 = 10485760 bytes; decode rejects a header that claims more.
     */
    private int maxDataLength = 1024 * 1024 * 10;  // max 10MB data_len.
    private PacketHeader.TransportType transport = PacketHeader.TransportType.TCP;

    public PacketCodec() {
    }

    public PacketCodec(PacketHeader.TransportType _transport) {
        transport = _transport;
    }

    /**
     * 压缩包数据<br>
     * 压缩方式规则<br>
     * 当Data数据长度不小于{@link PacketCodec#COMPRESS_THRESHOLD}时则压缩<br>
     * 数据长度大于{@link PacketCodec#COMPRESS_THRESHOLD}的两倍时采用{@link CompressionType#Snappy},反之{@link CompressionType#QuickLZ}<br>
     */
    public static void compressIfNeeded(Packet p) {
        // Only data over twice the threshold, 513 bytes or more with the default 256, uses Snappy;
        // e.g. 300 bytes goes to QuickLZ, and 100 bytes reaches compress, which leaves it
        // untouched.
        if (p.getData() != null && p.getData().length > COMPRESS_THRESHOLD * 2) {
            compress(p, CompressionType.Snappy);
        } else {
            compress(p, CompressionType.QuickLZ);
        }
    }

    /**
     * 压缩数据包
     */
    public static void compress(Packet p, CompressionType compressionType) {
        byte[] data = p.getData();
        byte[] out;
        // Null data or data below the threshold stays as is, and the compressed flag is left
        // unchanged.
        if (data != null && data.length >= COMPRESS_THRESHOLD) {
            switch (compressionType) {
                case QuickLZ:
                    out = QuickLz.compress(data, 1);
                    byte[] newOut = null;
                    // QuickLZ output shorter than 7 bytes is stored without a type byte;
                    // decompress recognizes such data by its length and decompresses it whole.
                    if (out.length >= 7) {
                        newOut = new byte[out.length + 1];
                        newOut[0] = 1; //QuickLZ type.
                        System.arraycopy(out, 0, newOut, 1, out.length);
                        p.setData(newOut);
                    } else {
                        p.setData(out);
                    }
                    p.setCompressed(true);
                    break;
                case Snappy:
                    // Snappy output always gets type byte 2, so the stored data is one byte longer
                    // than the compressed stream.
                    out = org.iq80.snappy.Snappy.compress(data);
                    newOut = new byte[out.length + 1];
                    newOut[0] = 2; //CompressionType = Snappy
                    System.arraycopy(out, 0, newOut, 1, out.length);
                    p.setData(newOut);
                    p.setCompressed(true);
                    break;
            }
        }
    }

    /**
     * 解压数据包
     */
    public static byte[] decompress(byte[] data) {
        byte[] outBuf = null;
        if (data != null) {
            // Inputs under 7 bytes are too short to be prefixed output and are taken as bare
            // QuickLZ data, matching compress.
            if (data.length < 7) {
                outBuf = QuickLz.decompress(data);
            } else {
                byte type = data[0];
                // Only 1 and 2 are type bytes; e.g. a leading 2 becomes index 1, Snappy, which
                // then decodes from offset 1 without a copy.
                if (type >= 1 && type <= 2) {
                    //转换为CompressionType的下标
                    type -= 1;
                    switch (COMPRESSION_TYPES[type]) {
                        case QuickLZ:
                            // QuickLz.decompress takes a whole array, so the type byte is dropped
                            // by copying the rest.
                            byte[] rawData = new byte[data.length - 1];
                            System.arraycopy(data, 1, rawData, 0, data.length - 1);
                            outBuf = QuickLz.decompress(rawData);
                            break;
                        case Snappy:
                            outBuf = org.iq80.snappy.Snappy.uncompress(data, 1, data.length - 1);
                            break;
                    }
                } else {
                    //no compression type prefix, data is returned as is.
                    outBuf = data;
                }
            }
        }
        return outBuf;
    }

    public int getMaxDataLength() {
        return maxDataLength;
    }

    /**解包
     *
     * @param data          要解析的字节内容
     * @param dataLen       实际要解析的长度
     * @param newPkt        解包后封装数据对象
     * @return              -1:还需要到来的更多的字节才能 解析出一个完整的消息，否则为已解包的字节数
     * @throws PacketException 数据格式、长度或CRC错误
     */
    public int decode(byte[] data, int dataLen, Packet newPkt) throws PacketException {
        // A fresh header per call keeps decode free of state between frames; dataLen alone tells
        // it how many bytes have arrived.
        PacketHeader header = new PacketHeader(transport);

        ByteBuf buf = new ByteBuf();
        buf.wrap(data);

        // parse reads the magic byte and flags and, for version bits equal to 1, the rest of the
        // header with its checksum; any nonzero result is a format error.
        if (header.parse(buf) != 0) {
            throw new PacketException(-2, "invalid data format");
        }
        byte[] body = new byte[0];
        // data 数据内容
        if (header.getDataLength() > 0) {
            if (header.getDataLength() > getMaxDataLength()) {
                throw new PacketException(-2, "data length too large:" + header.getDataLength() + " allowed:<" + getMaxDataLength());
            }
            // A frame is complete only when its 16 header bytes plus dataLength body bytes are
            // present; e.g. dataLength 100 needs a dataLen of at least 116, otherwise -1 asks the
            // caller for more.
            if (dataLen < (PacketHeader.getHeaderSize() + header.getDataLength())) {
                return -1;
            }
            body = buf.readBytes(header.getDataLength());
            Crc16 crc = new Crc16();
            crc.update(body, 0, header.getDataLength());
            // Narrowed to a signed short, the same truncation encode applies when it stores the
            // CRC.
            short bodyCrc = (short) (crc.getValue() & 0xFFFF);
            if (bodyCrc != header.getDataCrc()) {
                throw new PacketException(-2, "data crc not equal calculated:" + bodyCrc + " header:" + header.getDataCrc());
            }
        }
        buf.wrap(body);
        int bodyLen;
        if (header.hasPayload()) {
            int extraHeadLen;
            extraHeadLen = buf.readInt();
            // The length must fit inside the body after its own 4 bytes; e.g. a 20-byte body
            // allows at most 16.
            if (extraHeadLen < 0 || extraHeadLen > body.length - 4) {
                throw new PacketException(-2, "invalid extra head length:" + extraHeadLen);
            }
            header.setPayload(buf.readBytes(extraHeadLen));
            // What remains after the extra head: the method name, if any, plus the data.
            bodyLen = body.length - 4 - extraHeadLen;
        } else {
            bodyLen = body.length;
        }
        newPkt.setErrorCode(ErrorCode.NO_ERROR);
        String method = null;
        SysMethod sysMethod = null;
        byte[] newData = null;
        // Subtype -1 marks an API failure whose data is parsed as a RemoteError; 0 and 2 carry a
        // method, 1 and 3 carry data only; fragments (4) and unknown subtypes throw.
        switch (header.getSubType()) {
            case -1:
                newPkt.setErrorCode(ErrorCode.ERROR_APIFAIL);
                break;
            case 0:
            case 2:
                // A nonzero msgType is a system-method ordinal and the body holds no name; zero
                // means the name is read from the body.
                if (header.getMsgType() != 0) {
                    byte messageType = (byte) header.getMsgType();
                    if (messageType < 0 || messageType >= SYS_METHODS.length) {
                        throw new PacketException(-2, "invalid message type:" + messageType);
                    }
                    sysMethod = SYS_METHODS[messageType];
                } else {
                    method = buf.readString();
                    if (method != null && method.length() > 0) {
                        // The name uses its length plus 4 bytes of the body, the same sizing
                        // encode uses, so the rest is data.
                        bodyLen -= (method.length() + 4);
                    }
                }
                break;
            case 1:
            case 3:
                break;
            case 4:
                throw new PacketException(-2, "kMsgType_DATAFRAG NOT SUPPORTED at this version");
            default:
                throw new PacketException(-2, "Shouldn't be here");
        }

        // When nothing follows the name and extra head, the data stays null rather than empty.
        if (bodyLen > 0) {
            newData = buf.readBytes(bodyLen);
        }
        if (header.getSubType() == -1 && newData != null) {
            newPkt.setRequest(RemoteError.parse(newData));
        }

        // The header's reserved1 and reserved2 carry the sequence id and the timeout.
        newPkt.setSeqId(header.getReserved1());
        newPkt.setTimeoutMs(header.getReserved2());
        newPkt.setCmdType(header.getSubType());
        newPkt.setCompressed(header.isCompressed());
        newPkt.setEncrypted(header.isEncrypted());
        newPkt.setExtraHead(header.getPayload());
        newPkt.setData(newData);

        // At most one of these is set, and only for subtypes 0 and 2; for the other subtypes the
        // packet keeps whatever method it already had.
        if (sysMethod != null) {
            newPkt.setSysMethod(sysMethod);
        }
        if (method != null) {
            newPkt.setMethod(method);
        }
        // Bytes consumed from data; e.g. 16 + 100 = 116 for a 100-byte body.
        return PacketHeader.getHeaderSize() + header.getDataLength();
    }

    /**
     * Builds one frame; withoutMethod true leaves the name out of the body and leaves msgType at
     * the packet version.
     */
    public byte[] encode(Packet p, boolean withoutMethod) {
        PacketHeader header = new PacketHeader(transport);
        header.setSubType(p.getCmdType());
        header.setReserved1(p.getSeqId());
        header.setEncrypted(p.isEncrypted());
        // Compression is tried only on packets that are neither encrypted nor already compressed,
        // and it replaces the packet's own data, so every step below works on the compressed
        // bytes.
        if (!p.isEncrypted() && !p.isCompressed()) {
            compressIfNeeded(p);
        }
        // Read after compressIfNeeded so the flag matches the data actually sent.
        header.setCompressed(p.isCompressed());
        header.setPayload(p.getExtraHead());
        header.setReserved2(p.getTimeoutMs());
        // msgType starts as the packet version and is replaced below by a system-method ordinal,
        // or by zero when a method name is written.
        header.setMsgType(p.getVersion());

        // dataLen counts everything after the header; e.g. 10 data bytes, a 3-byte extra head and
        // method "ab" give 10 + (3 + 4) + (2 + 4) = 23, for a 16 + 23 = 39-byte frame.
        int dataLen = (p.getData() != null) ? p.getData().length : 0;
        int offset = PacketHeader.getHeaderSize();
        if (header.hasPayload()) {
            offset += (header.getPayloadLength() + 4);
            dataLen += (header.getPayloadLength() + 4);
        }
        // A name is written only for a named method with a nonempty name; a system method goes in
        // msgType instead.
        int methodLen = ((!withoutMethod && !p.isUserInnerMethod()) && p.getMethod() != null && p.getMethod().length() > 0) ? p.getMethod().length() + 4 : 0;

        dataLen += methodLen;
        byte[] data = new byte[PacketHeader.getHeaderSize() + dataLen];
        ByteBuf buf = new ByteBuf();
        buf.wrap(data);
        buf.setPosition(offset); //skip header and extra head

        if (!withoutMethod) {
            //write the method name, or store a system method's ordinal in the header
            if (methodLen > 0) {
                header.setMsgType((byte) 0);
                buf.writeString(p.getMethod());
                // Moves the data start past the name, which was written right after the extra
                // head.
                offset += methodLen;
            } else if (p.isUserInnerMethod() && p.getSysMethod() != null) {
                header.setMsgType((byte) p.getSysMethod().ordinal());
            }

        }
        if (p.getData() != null && p.getData().length > 0) {
            System.arraycopy(p.getData(), 0, data, offset, p.getData().length);
        }

        header.setDataLength(dataLen);
        // The extra head is written as a length and its bytes straight after the header, the order
        // decode reads back, in the gap that offset skipped.
        if (header.hasPayload() && header.getPayloadLength() > 0 && header.getPayload() != null && header.getPayload().length > 0) {
            buf.setPosition(PacketHeader.getHeaderSize());
            buf.writeLengthPrefixed(header.getPayload());
        }

        // The CRC covers every byte after the header, including the extra head and name; an empty
        // body leaves dataCrc at 0.
        if (dataLen > 0) {
            Crc16 crc = new Crc16();
            crc.update(data, PacketHeader.getHeaderSize(), dataLen);
            header.setDataCrc((short) (crc.getValue() & 0xFFFF));
        }

        // The header goes last because its checksum covers dataLength and dataCrc, which are only
        // known at this point.
        buf.setPosition(0);
        header.write(buf);
        return data;
    }

    /**
     * 包编码
     */
    public byte[] encodePacket(Packet packet) {
        // Subtypes other than 0, 1, 2, 3 and -1 return null.
        byte[] data = null;
        switch (packet.getCmdType()) {
            case 0:
            case 2:
                data = encode(packet, false);
                break;
            case 1:
            case 3:
            case -1:
                data = encode(packet, true);
                break;
        }
        return data;
    }
}
