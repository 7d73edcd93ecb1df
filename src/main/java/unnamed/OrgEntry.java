package unnamed;

/**
 * One row of IMEOrg: a child of the organization currentOrgId, either an organization (type 0,
 * childId its id) or a user (type 1, jid).
 */
public class OrgEntry {
    public String currentOrgId;
    public String childId;
    public int type;
    public String name;
    public String jid;
}
