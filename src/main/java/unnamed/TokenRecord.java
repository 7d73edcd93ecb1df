package unnamed;

/**
 * The message tokens the server gave for one conversation (owner and other JID), with their
 * expiry times (seconds since 1970, as text).
 */
public class TokenRecord {
    public String ownerJid;
    public String otherJid;
    public String sendToken;
    public String sendExpiry;
    public String directSendToken;
    public String directSendExpiry;
    public String getPacketToken;
    public String getPacketExpiry;
}
