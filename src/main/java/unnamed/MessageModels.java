package unnamed;

public class MessageModels {

    /**
     * String fields here default to "" rather than null. packet and payload fields default to
     * null.
     */
    public static class TextHolder {
        public String text = "";
    }

    public static class LabelHolder {
        public String label = "";
    }

    /**
     * This MarkerTwo is a separate type from PayloadTypes.MarkerTwo.
     */
    public static class MarkerTwo {
    }

    public static class MarkerFour {
    }

    public static class ContentHolder {
        public String text = "";
    }

    public static class MarkerThree {
    }

    public static class MarkerOne {
    }

    /** The conversation list changed. */
    public static class ConversationListChanged {
    }

    /** A conversation's message history changed. */
    public static class HistoryChanged {
    }

    /** A group member's name that a chat's event rows wait for came. */
    public static class MemberNamesArrived {
    }

    /** The conversation list was loaded from the server (or turned out empty). */
    public static class ConversationListLoaded {
    }

    public static class PacketHolder {
        public ChatMessage packet;
    }

    public static class PacketRef {
        public ChatMessage packet;
    }

    public static class RetryablePacket {
        public ChatMessage packet;
        /**
         * Starts at 0 for each new wrapper.
         */
        public int retryCount = 0;
    }

    public static class TitleHolder {
        public String title = "";
    }

    public static class PayloadHolder {
        public ConversationItem payload;
    }

}
