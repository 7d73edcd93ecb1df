package unnamed;

/**
 * A peer's card has changed or arrived (PeerInfoCenter posts it on the main-thread bus). Callers
 * read the card under three names: peer, peerInfo and vCard are the same PeerInfo.
 */
public class VCardUpdateEvent {
    public final PeerInfo peer;
    public final PeerInfo peerInfo;
    public final PeerInfo vCard;

    public VCardUpdateEvent(PeerInfo info) {
        peer = peerInfo = vCard = info;
    }
}
