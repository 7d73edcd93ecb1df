package unnamed;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEUser;

/**
 * A user that LocalSearchUserAct found: on the roster (with the name the roster shows, the
 * user's remark when there is one) or in the school's organisation ("" for no remark).
 */
public class ContactItem {
    public final PIMEUser.User.Builder user;
    public final String remarkName;

    public ContactItem(PIMEUser.User.Builder user, String remarkName) {
        this.user = user;
        this.remarkName = remarkName == null ? "" : remarkName;
    }
}
