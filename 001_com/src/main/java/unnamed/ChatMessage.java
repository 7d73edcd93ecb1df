package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

/**
 * A chat message: the wire packet being built (reached as packetBuilder, header, packet or proto;
 * one builder) and its local state, one row of IMEMessagePacket (id is the row id, 0 until
 * saved).
 */
public class ChatMessage {
    /** Stored as ordinal(): keep the order. */
    public enum SendStatus {
        IMEMessagePacketNormal, IMEMessagePacketFailed, IMEMessagePacketSending
    }

    /** Stored as ordinal(): keep the order. */
    public enum VoiceStatus {
        IMEMessageVoicePacketUnRead, IMEMessageVoicePacketRead
    }

    public final PIMEMessage.Packet.Builder packetBuilder = PIMEMessage.Packet.newBuilder();
    public final PIMEMessage.Packet.Builder header = packetBuilder;
    public final PIMEMessage.Packet.Builder packet = packetBuilder;
    public final PIMEMessage.Packet.Builder proto = packetBuilder;

    public int id;
    public String peerId;
    public String toJid;
    public String text;
    public String bodyUrl;
    public int dealedState;
    public SendStatus sendStatus = SendStatus.IMEMessagePacketNormal;
    public VoiceStatus voiceStatus = VoiceStatus.IMEMessageVoicePacketUnRead;
    public boolean saved;
    public long lastSyncWithServer;
    public int retries;
    public long sendTime;
    public ConversationItem conversation;
    public String conversationId;
    public long localTime;

    /**
     * A packet stored with its server id becomes its conversation's last message when it is newer.
     */
    public static void onPacketStored(ChatMessage message) {
        ConversationItem conv = message.conversation;
        if (conv != null && message.packetBuilder.getCts() >= conv.lastTime) {
            conv.lastMessage = message;
            conv.lastTime = message.packetBuilder.getCts();
        }
    }

    public PIMEMessage.Packet buildPacket() {
        return packetBuilder.build();
    }
}
