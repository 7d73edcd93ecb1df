package unnamed;

public class ProfileLoader
{
    public AppContext clientContext = null;

    public void loadProfile(final Callback cb) {
        ContactLoader.ContactCallback handler = new ContactLoader.ContactCallback() {
            @Override
            public void onResult(ContactInfo info) {
                if (info != null) {
                    ClientRequestManager.clientContext.loginInfo.account.setNickname(info.nickname);
                }
            }
        };

        String jid = clientContext.loginInfo.jid.getJid();
        ClientRequestManager.clientContext.contactLoader.fetchContact(jid, handler);
    }

    public interface Callback {
    }

    /**
     * Keeps a changed card of one's own: in the cache that the screens read (ChatCache) and in the
     * database, as ContactLoader keeps the cards it fetches.
     */
    public void saveProfile(ContactInfo info) {
        if (info != null && info.jid != null) {
            ProfileManager.getInstance().cache.put(info.jid, info);
            ClientRequestManager.clientContext.contactLoader.saveContact(info);
        }
    }
}
