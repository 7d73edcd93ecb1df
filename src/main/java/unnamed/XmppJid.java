package unnamed;

import android.text.TextUtils;

/**
 * A jid as the older search screens read it from the message table: a BareJid, or null for none.
 */
public class XmppJid extends BareJid {
    private XmppJid(String jid) {
        super(jid);
    }

    public static XmppJid parse(String jid) {
        return TextUtils.isEmpty(jid) ? null : new XmppJid(BareJid.parse(jid).toString());
    }
}
