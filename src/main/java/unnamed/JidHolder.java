/*
 * Wraps a single jid string in a public mutable field.
 */
package unnamed;

public class JidHolder
{
    public String jid;

    public JidHolder(String jid) {
        this.jid = jid;
    }
}
