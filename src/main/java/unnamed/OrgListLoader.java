/*
 * Fetches the users and child organizations of an org from the server, saves them through the org
 * DAO and posts a LoadResult with their count. On any failure it falls back to the rows already
 * stored for that org. Listeners then get SUCCESS whenever the local query returns a list, and
 * ERROR with count -1 only when it returns null.
 */
package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrgListLoader {

	public void loadOrganizations(final String orgId) {
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);

			// The token parameter is digestHex over the session id plus a fixed suffix, with SHA-1
			// named as the algorithm.
			String token = ClientRequestManager.clientContext.loginInfo.xsid + "YOUR_TOKEN_SALT";
			params.put("token", StringUtils.digestHex(token, "SHA-1"));

			// "-1" is sent as an empty orgID, and a null or empty orgId sends no orgID at all.
			if (!TextUtils.isEmpty(orgId)) {
				if (orgId.equals("-1")) {
					params.put("orgID", "");
				} else {
					params.put("orgID", orgId);
				}
			}

			String response = HttpClient2.post(ApiEndpoints.getInstance().orgMemberUrl(), params);
			JSONObject jsonObject = JSONObjectInstrumentation.init(response);
			int errorCode = jsonObject.optInt("errorCode");
			// Throwing sends a server error into the catch block, which serves the stored list
			// instead.
			if (errorCode != 0) {
				throw new Exception();
			}
			JSONArray array = jsonObject.optJSONArray("data");

			ArrayList<OrgEntry> orgs = new ArrayList<OrgEntry>();
			if (array != null && array.length() > 0) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject jsonItem = array.optJSONObject(i);
					String type = jsonItem.optString("type");
					if (!TextUtils.isEmpty(type)) {
						// entry type: 1 for a user, 0 for an organization
						if (type.equals("user")) {
							OrgEntry user = new OrgEntry();
							user.currentOrgId = orgId;
							user.jid = jsonItem.optString("jid");
							user.name = jsonItem.optString("username");
							user.type = 1;
							// Users are added at the front and orgs at the back, e.g. [userA,
							// org1, userB] becomes [userB, userA, org1].
							orgs.add(0, user);
						} else if (type.equals("org")) {
							OrgEntry org = new OrgEntry();
							org.currentOrgId = orgId;
							org.childId = jsonItem.optString("orgID");
							org.name = jsonItem.optString("orgName");
							org.type = 0;
							orgs.add(org);
						}
					}
				}
				// Saved only when data had entries. An empty array posts count 0 and leaves stored
				// rows as they are.
				DatabaseManager.orgDao.saveOrgs(orgs, orgId);
			}

			OrgListEvents.LoadResult result = new OrgListEvents.LoadResult(orgs.size(), orgId, ResultCode.SUCCESS);
			ConfigManager2.getProvider().post(result);
		} catch (Exception e) {
			e.printStackTrace();
			// Also reached when a data item is null. An empty but non-null local list still
			// reports SUCCESS with count 0.
			List<OrgEntry> localData = DatabaseManager.orgDao.queryOrgs(orgId);
			if (localData != null) {
				OrgListEvents.LoadResult result = new OrgListEvents.LoadResult(localData.size(), orgId, ResultCode.SUCCESS);
				ConfigManager2.getProvider().post(result);
			} else {
				OrgListEvents.LoadResult result = new OrgListEvents.LoadResult(-1, null, ResultCode.ERROR);
				ConfigManager2.getProvider().post(result);
			}
		}
	}
}
