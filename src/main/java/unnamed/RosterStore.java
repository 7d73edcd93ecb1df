package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The roster the user's session holds (the shared context's contact list), as RosterEntry rows. */
public class RosterStore {
    public static ArrayList<RosterEntry> getEntries(Context context, String myJid) {
        ArrayList<RosterEntry> entries = new ArrayList<RosterEntry>();
        for (UserInfo contact : new ArrayList<UserInfo>(ClientRequestManager.clientContext.getContactManager().contacts)) {
            RosterEntry entry = new RosterEntry();
            entry.jid = contact.user.getJid();
            entry.name = contact.user.getNickname();
            entries.add(entry);
        }
        return entries;
    }
}
