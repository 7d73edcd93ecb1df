/*
 * Holds one chat message as a protobuf packet builder plus the local fields the app keeps beside
 * it. The body is held as bytes in the builder and read back through typed getters; each one
 * parses the bytes as one body message and returns that message's default instance if parsing
 * fails, so a bad body never throws out of a getter. onPacketStored keeps the owning
 * conversation's last-message reference on the packet with the highest cts. The short-named
 * getters at the end only delegate to the get* ones.
 */
package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

/**
 * A chat message: the wire packet being built (packetBuilder) and its local state, one row of
 * IMEMessagePacket (id is the row id, 0 until saved).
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

    /**
     * Final and created with the object, so every setter changes this one builder in place; a
     * packet already built stays as it was when built.
     */
    public final PIMEMessage.Packet.Builder packetBuilder = PIMEMessage.Packet.newBuilder();

    public int id;
    public String peerId;
    public String toJid;
    public String text;
    public String bodyUrl;
    public int dealedState;
    /**
     * A new message starts normal and unread, the first constant of each enum (ordinal 0).
     */
    public SendStatus sendStatus = SendStatus.IMEMessagePacketNormal;
    public VoiceStatus voiceStatus = VoiceStatus.IMEMessageVoicePacketUnRead;
    public boolean saved;
    public long lastSyncWithServer;
    public int retries;
    public long sendTime;
    public ConversationItem conversation;
    public String conversationId;
    public long localTime;
    /** Filled by the chat's message list as it shows the row: the chat's jid, the row, the sender. */
    public String groupJid;
    public int position;
    public String senderJid;
    /** A video's local file name, when it has one. */
    public String fileName;

    /**
     * A packet stored with its server id becomes its conversation's last message when it is newer.
     */
    public static void onPacketStored(ChatMessage message) {
        ConversationItem conv = message.conversation;
        // The >= means a packet with the same cts as the current last one still replaces it. For
        // example, with lastTime 1000, a cts of 1000 or 1001 takes over and a cts of 999 leaves
        // the conversation unchanged. A null conversation makes the call do nothing.
        if (conv != null && message.packetBuilder.getCts() >= conv.lastTime) {
            conv.lastMessage = message;
            conv.lastTime = message.packetBuilder.getCts();
        }
    }

    /**
     * Each call builds a new immutable packet from the builder's current fields, so call it after
     * every field is set.
     */
    public PIMEMessage.Packet buildPacket() {
        return packetBuilder.build();
    }

    // The body as its type's message (a body that doesn't parse reads as the type's defaults).

    public PIMEMessage.BodyTXT getTextBody() {
        try {
            // The body bytes are parsed again on every call. Nothing here checks that the body is
            // of this type, so picking the getter that matches the packet's type is the caller's
            // job.
            return PIMEMessage.BodyTXT.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            // Any parse failure gives the default instance, whose fields are all empty or zero, so
            // a caller can't tell a broken body from an empty one.
            return PIMEMessage.BodyTXT.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyGROUPAction getGroupAction() {
        try {
            return PIMEMessage.BodyGROUPAction.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyGROUPAction.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyIMG getImageBody() {
        try {
            return PIMEMessage.BodyIMG.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyIMG.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyAUD getVoiceBody() {
        try {
            return PIMEMessage.BodyAUD.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyAUD.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyFILE getFileBody() {
        try {
            return PIMEMessage.BodyFILE.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyFILE.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyVCARD getCardBody() {
        try {
            return PIMEMessage.BodyVCARD.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyVCARD.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyVIDEO getVideo() {
        try {
            return PIMEMessage.BodyVIDEO.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyVIDEO.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyLOCATION getLocationBody() {
        try {
            return PIMEMessage.BodyLOCATION.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyLOCATION.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyEMOTICON getEmoticonBody() {
        try {
            return PIMEMessage.BodyEMOTICON.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyEMOTICON.getDefaultInstance();
        }
    }

    /**
     * Parses the body in the same way as getGroupAction; getGroupShareBody reads through this
     * method.
     */
    public PIMEMessage.BodyGROUPAction getGroupActionBody() {
        try {
            return PIMEMessage.BodyGROUPAction.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyGROUPAction.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyUrlNotice getNoticeBody() {
        try {
            return PIMEMessage.BodyUrlNotice.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyUrlNotice.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyPaymentNotice getPaymentBody() {
        try {
            return PIMEMessage.BodyPaymentNotice.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyPaymentNotice.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyHyperlinkTxt getHyperlinkBody() {
        try {
            return PIMEMessage.BodyHyperlinkTxt.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyHyperlinkTxt.getDefaultInstance();
        }
    }

    public PIMEMessage.BodyURL getImageTextBody() {
        try {
            return PIMEMessage.BodyURL.parseFrom(packetBuilder.getBody());
        } catch (Exception e) {
            return PIMEMessage.BodyURL.getDefaultInstance();
        }
    }

    /** A group's share card is a group action body. */
    public PIMEMessage.BodyGROUPAction getGroupShareBody() {
        return getGroupActionBody();
    }

    // The names the forwarding (TransferMessageUtil) reads the bodies under.
    public PIMEMessage.BodyTXT textBody() {
        return getTextBody();
    }

    public PIMEMessage.BodyIMG imageBody() {
        return getImageBody();
    }

    public PIMEMessage.BodyLOCATION locationBody() {
        return getLocationBody();
    }

    /**
     * Maps to getVideo, the one typed getter whose name has no Body suffix.
     */
    public PIMEMessage.BodyVIDEO videoBody() {
        return getVideo();
    }

    public PIMEMessage.BodyVCARD cardBody() {
        return getCardBody();
    }
}
