package unnamed;

/**
 * The servers of one environment. Every address the environments and ApiEndpoints name goes
 * through at(), so the settings server.http (e.g. "http://127.0.0.1:8080") and server.rpc (e.g.
 * "tcp://127.0.0.1:5252"), given as system properties by the tests and the start command, point
 * them all at this machine.
 */
public abstract class EnvironmentConfig {

    public static String at(String url) {
        String rpc = System.getProperty("server.rpc");
        String http = System.getProperty("server.http");
        if (url != null && url.startsWith("tcp://") && rpc != null) {
            return rpc;
        }
        if (url != null && url.matches("^https?://.*") && http != null) {
            return url.replaceFirst("^https?://[^/?#]+", http.replaceAll("/+$", ""));
        }
        return url;
    }

    public abstract String proxyHost();

    public abstract String upgradeUrl();

    public abstract String eduWebUrl();

    public abstract String msgWriteTokenUrl();

    public abstract String iqApiUrl();

    public abstract String ssoBaseUrl();

    public abstract String authorizeUrl();

    public abstract String ssoInfoUrl();

    public abstract String qiniuTokenUrl();

    public abstract String mobilePayUrl();

    public abstract String mobileCallbackUrl();

    /**
     * The web pages that DialogFactory publishes to take their query after this base.
     */
    public String getBaseUrl() {
        return eduWebUrl();
    }

    /**
     * The sign-on token of a user: the caller appends the user's number.
     */
    public String tokenUrl() {
        return ssoBaseUrl() + "sso/token?xnumber=";
    }

    public String getRegisterUrl() {
        return ApiEndpoints.getInstance().regHost + "account/register.do?";
    }

    public String retrieveWayUrl() {
        return ApiEndpoints.getInstance().retrieveWayUrl();
    }

    public String rosterUrl() {
        return ApiEndpoints.getInstance().rosterUrl();
    }

    public String cardUrl() {
        return ApiEndpoints.getInstance().cardUrl();
    }
}
