/*
 * Holds result data about organizations: the contact list for an org id, and the load outcome that
 * OrgListLoader posts, whose field defaults the constructor always overwrites.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OrgListEvents {

	public static class ContactListResult {
		public String orgId;
		public List<OrgEntry> contacts = new ArrayList<OrgEntry>();

		public ContactListResult(String orgId, List<OrgEntry> contacts) {
			this.orgId = orgId;
			this.contacts = contacts;
		}
	}

	public static class LoadResult {
		public int count = 0;
		public String orgId;
		public ResultCode code = ResultCode.ERROR;

		public LoadResult(int count, String orgId, ResultCode code) {
			this.count = count;
			this.orgId = orgId;
			this.code = code;
		}
	}
}
