package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEUser;

/**
 * A user: a contact of the roster (one row of IMEUser, with its sort key and letter) or the
 * signed-in user (with password and xsid). The user's fields are one PIMEUser.User builder, which
 * callers reach as contact, profile, user, account, jid or session.
 */
public class UserInfo {
    public final PIMEUser.User.Builder contact = PIMEUser.User.newBuilder();
    public final PIMEUser.User.Builder profile = contact;
    public final PIMEUser.User.Builder user = contact;
    public final PIMEUser.User.Builder account = contact;
    public final PIMEUser.User.Builder jid = contact;
    public final PIMEUser.User.Builder session = contact;
    public final PIMEUser.User.Builder currentUser = contact;

    public String password;
    public String xsid;
    public int tag;
    /** The jid of the chat the user last sent to. */
    public String currentJid;
    /** The name's pinyin in upper case ("#" for none), and its first letter A-Z or "#". */
    public String sortKey;
    public String sortLetter;
}
