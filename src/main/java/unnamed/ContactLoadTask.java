package unnamed;

import com.dalsalix.messenger.ui.contact.OrgNode;

import java.util.List;

/**
 * Loads the children of one organization: the stored ones are posted as a ContactListResult; with
 * none stored they are fetched from the server, whose LoadResult makes the list load again.
 */
public class ContactLoadTask implements Runnable {
    private final OrgNode node;

    public ContactLoadTask(OrgNode node) {
        this.node = node;
    }

    @Override
    public void run() {
        List<OrgEntry> list = DatabaseManager.orgDao.queryOrgs(node.orgId);
        if (list != null && !list.isEmpty()) {
            ConfigManager2.getProvider().post(new OrgListEvents.ContactListResult(node.orgId, list));
        } else {
            ClientRequestManager.clientContext.contacts.loadOrganizations(node.orgId);
        }
    }
}
