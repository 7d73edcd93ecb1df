package unnamed;

/** A new colleague: a user of the school's organisation who joined lately. */
public class ColleagueItem {
    public String jid;
    public String name;

    public String getBareJid() {
        return jid;
    }
}
