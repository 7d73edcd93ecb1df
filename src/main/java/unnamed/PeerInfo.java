package unnamed;

/**
 * What the older screens show of a peer: the card of the card cache (ContactInfo) under the names
 * they read. jid and bareJid are the same address.
 */
public class PeerInfo {
    public BareJid jid;
    public BareJid bareJid;
    public String name;
    public String department;
    public String avatarUrl;
}
