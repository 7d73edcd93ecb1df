package unnamed;

/**
 * The older screens' address book: the addresses of their calls on the current environment's
 * servers (EnvironmentSelector), and the signed-in user's session token that the calls carry.
 */
public class AccountManager {
    private static AccountManager instance;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /** The token the older calls send as xsid: the signed-in user's session. */
    public String getToken() {
        return ClientRequestManager.clientContext.loginInfo.xsid;
    }

    /** A file shared in a group; the caller appends "filekey=...&xsid=...&roomjid=...". */
    public String getShareFileUrl() {
        return EnvironmentSelector.getCurrent().iqApiUrl() + "xmp/shareFile.php?";
    }

    /** The store of the children's e-archive pictures; the caller appends "action=...". */
    public String getArchiveUrl() {
        return EnvironmentSelector.getCurrent().iqApiUrl() + "dzda/file.php?";
    }

    /** A teacher's page of the e-archive pictures waiting for audit; the caller adds xsid and jid. */
    public String getPendingAuditUrl() {
        return EnvironmentSelector.getCurrent().ssoBaseUrl() + "audit/pending.do?";
    }

    /** A teacher's page of the e-archive pictures audited; the caller adds xsid and jid. */
    public String getYAuditUrl() {
        return EnvironmentSelector.getCurrent().ssoBaseUrl() + "audit/done.do?";
    }
}
