package unnamed;

public class ProfileLoader
{
    public AppContext sessionHolder = null;

    public void loadProfile(final Callback cb) {
        ContactLoader.ContactCallback handler = new ContactLoader.ContactCallback() {
            @Override
            public void onResult(ContactInfo info) {
                if (info != null) {
                    ClientRequestManager.CurrentUser.loginInfo.account.setNickname(info.nickname);
                }
            }
        };

        String jid = sessionHolder.user.jid.getJid();
        ClientRequestManager.CurrentUser.contactLoader.fetchContact(jid, handler);
    }

    public interface Callback {
    }
}
