package unnamed;

/**
 * Who the signed-in user is, as the contact screens show it.
 */
public class ContactSummary {
    public String jid;
    public String name;
    public String displayName;
}
