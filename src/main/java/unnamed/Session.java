/*
 * Ties a received packet to the sink that replies go to, and builds replies that reuse the
 * packet's sequence id.
 */
package unnamed;

public class Session {
    private PacketSink sink;
    private Packet packet;
    private long createTime = 0;

    public Session(PacketSink _sink, Packet _packet) {
        sink = _sink;
        packet = _packet;
        createTime = TimeSync.getInstance().getServerTime();
    }

    public Packet getPacket() {
        return packet;
    }

    public void sendRequest(RemoteError request) {
        sendRaw(request.toBytes());
    }

    public void sendPacket(Packet packet) {
        // Locking the sink serializes deliver calls from every session that shares it.
        synchronized (sink) {
            sink.deliver(packet);
        }
    }

    public void sendRaw(byte[] data) {
        Packet resPacket = new Packet();
        // Subtype -1 is the one PacketCodec.decode maps to ERROR_APIFAIL and parses back into a
        // RemoteError.
        resPacket.setCmdType((byte) -1);
        resPacket.setSeqId(packet.getSeqId());
        resPacket.setData(data);
        // Clearing the flag still leaves the data eligible for compression in PacketCodec.encode,
        // which compresses only unencrypted, uncompressed packets.
        resPacket.setCompressed(false);
        sendPacket(resPacket);
    }

    public void sendRawFlagged(byte[] data, boolean encrypted) {
        Packet resPacket = new Packet();
        // Subtype 1 is encoded without a method name.
        resPacket.setCmdType((byte) 1);
        resPacket.setSeqId(packet.getSeqId());
        resPacket.setData(data);
        resPacket.setCompressed(false);
        resPacket.setEncrypted(encrypted);
        sendPacket(resPacket);
    }

    public boolean isRequest() {
        // Subtype 0 is a request and 2 a response; error and data-only subtypes are neither.
        return packet.getCmdType() == 0;
    }

    public boolean isResponse() {
        return packet.getCmdType() == 2;
    }
}
