package unnamed;

/**
 * A WeChat (1), Weibo (2) or QQ (3) account bound to the signed-in account.
 */
public class ThirdPartyAccount {
    public String jid;
    public String name;
    public String source;
    public int type;
}
