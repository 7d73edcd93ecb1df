/*
 * Keeps a public contact list, sorting it in place on request and finding an entry by its user's
 * jid.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactList {

	public List<UserInfo> contacts = new ArrayList<UserInfo>();
	
	public List<UserInfo> getSortedContacts() {
		ContactComparator cmp = new ContactComparator();
		// Sorts the field itself, so callers get the same list object back, not a copy.
		Collections.sort(contacts, cmp);
		return contacts;
	}
	
	public UserInfo findContactByJid(String jid) {
		if(TextUtils.isEmpty(jid))return null;
		for(UserInfo contact : contacts) {
			if(contact.user.getJid().equals(jid)) {
				return contact;
			}
		}
		return null;
	}
	
}
