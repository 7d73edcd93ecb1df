package unnamed;

/**
 * An account's or a group's address without its resource: "alice@chatapp.example" of
 * "alice@chatapp.example/phone". Two bare jids are equal when their text is.
 */
public class BareJid {
    private final String jid;

    protected BareJid(String jid) {
        this.jid = jid;
    }

    /** Drops the resource ("/..."), if any, of a full jid. */
    public static BareJid parse(String jid) {
        int slash = jid.indexOf('/');
        return new BareJid(slash < 0 ? jid : jid.substring(0, slash));
    }

    /** The name some callers give parse. */
    public static BareJid fromString(String jid) {
        return parse(jid);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BareJid && jid.equals(((BareJid) other).jid);
    }

    @Override
    public int hashCode() {
        return jid.hashCode();
    }

    @Override
    public String toString() {
        return jid;
    }
}
