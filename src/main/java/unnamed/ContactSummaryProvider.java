/*
 * Builds a ContactSummary for the logged-in account by looking up its jid in the ChatCache
 * singleton; on a cache miss the summary comes back unfilled.
 */
package unnamed;

import android.text.TextUtils;

public class ContactSummaryProvider {

    /**
     * @return summary of the currently logged-in user's contact entry
     */
    public ContactSummary getSummary() {
        ContactSummary contactSummary = new ContactSummary();
        ContactInfo contactInfo = ChatCache.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.account.getJid());
        if (contactInfo != null) {
            contactSummary.jid = contactInfo.jid;
            contactSummary.name = contactInfo.name;
            // Remark wins, then nickname, else empty; e.g. remark "" and nickname "Ann" gives
            // "Ann".
            contactSummary.displayName = TextUtils.isEmpty(contactInfo.remark) ? (TextUtils.isEmpty(contactInfo.nickname) ? "" : contactInfo.nickname) : contactInfo.remark;
        }
        return contactSummary;
    }
}
