/*
 * Plain holder pairing a jid with its remark name.
 */
package unnamed;

public class Account2 {
    public String jid;
    public String remarkName;
}
