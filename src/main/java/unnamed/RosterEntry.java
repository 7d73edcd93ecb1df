package unnamed;

/** A friend on the user's roster. */
public class RosterEntry {
    public String jid;
    public String name;
}
