package unnamed;

/**
 * Background-bus event: the user's own card (name, picture) to be sent to the server
 * (AddInfoAct posts it once the information is saved).
 */
public class UploadAvatarEvent {
    public PeerInfo peerInfo;
}
