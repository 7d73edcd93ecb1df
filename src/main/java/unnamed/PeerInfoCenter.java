package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEUser;

/**
 * What the older screens ask about peers, answered from the shared context: the signed-in user,
 * the card cache (ProfileManager) and the group storage (GroupCache). A card asked for with
 * requestPeerInfo is fetched from the server (ContactLoader) and announced on the main-thread bus
 * as a VCardUpdateEvent. It keeps no state of its own, so every injected copy answers alike.
 */
public class PeerInfoCenter {

    public BareJid getCurrentJid() {
        return BareJid.parse(ClientRequestManager.clientContext.loginInfo.account.getJid());
    }

    /** The names other callers give getCurrentJid. */
    public BareJid getSelfJid() {
        return getCurrentJid();
    }

    public BareJid getAccount() {
        return getCurrentJid();
    }

    /**
     * The cached card, or for the signed-in user what sign-in gave; null for a peer whose card has
     * not arrived yet (requestPeerInfo asks for it).
     */
    public PeerInfo getPeerInfo(BareJid jid) {
        ContactInfo card = ProfileManager.getInstance().cache.get(jid.toString());
        if (card != null) {
            return toPeerInfo(card);
        }
        if (jid.equals(getCurrentJid())) {
            PIMEUser.User.Builder me = ClientRequestManager.clientContext.loginInfo.account;
            PeerInfo info = new PeerInfo();
            info.jid = info.bareJid = jid;
            info.name = me.getNickname();
            info.avatarUrl = me.getPhotoUrl();
            return info;
        }
        return null;
    }

    /** The names other callers give getPeerInfo. */
    public PeerInfo getUser(BareJid jid) {
        return getPeerInfo(jid);
    }

    public PeerInfo getVCard(BareJid jid) {
        return getPeerInfo(jid);
    }

    public void requestPeerInfo(final BareJid jid) {
        ProfileManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                ClientRequestManager.clientContext.contactLoader.fetchContact(jid.toString(), new ContactLoader.ContactCallback() {
                    @Override
                    public void onResult(ContactInfo card) {
                        ProfileManager.getInstance().cache.put(card.jid, card);
                        MainThreadDispatcher.getInstance().post(new VCardUpdateEvent(toPeerInfo(card)));
                    }
                });
            }
        });
    }

    public void requestVCard(BareJid jid) {
        requestPeerInfo(jid);
    }

    /** Keeps an edited card (in the cache, the card table and, for oneself, the signed-in user) and announces it. */
    public void savePeerInfo(PeerInfo info) {
        String jid = info.jid.toString();
        ContactInfo card = ProfileManager.getInstance().cache.get(jid);
        if (card == null) {
            card = new ContactInfo();
            card.jid = jid;
        }
        card.name = card.displayName = card.nickname = info.name;
        card.orgName = info.department;
        card.photoUrl = info.avatarUrl;
        ProfileManager.getInstance().cache.put(jid, card);
        ClientRequestManager.clientContext.contactLoader.saveContact(card);
        if (info.jid.equals(getCurrentJid())) {
            ClientRequestManager.clientContext.loginInfo.account.setNickname(info.name);
        }
        MainThreadDispatcher.getInstance().post(new VCardUpdateEvent(toPeerInfo(card)));
    }

    /** A group's or a contact's name as the current screens show it (ProfileManager). */
    public String getDisplayName(BareJid jid, boolean isGroup) {
        return ProfileManager.getInstance().getDisplayName(jid.toString(), isGroup);
    }

    public String getName(BareJid jid, boolean isGroup) {
        return getDisplayName(jid, isGroup);
    }

    /** The stored group's name; null for a group this device does not know. */
    public String getRoomName(BareJid jid) {
        GroupActionItem group = ClientRequestManager.clientContext.getGroupCache().findGroup(jid.toString());
        return group == null ? null : group.actionBuilder.getGroup().getName();
    }

    private static PeerInfo toPeerInfo(ContactInfo card) {
        PeerInfo info = new PeerInfo();
        info.jid = info.bareJid = BareJid.parse(card.jid);
        info.name = card.nickname;
        info.department = card.orgName;
        info.avatarUrl = card.photoUrl;
        return info;
    }
}
