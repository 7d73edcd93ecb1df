/*
 * Supplies the production addresses; EnvironmentSelector chooses it for the name 'release' and
 * sets isDevelopMode false. Each value except proxyHost passes through at(), and authorizeUrl and
 * ssoInfoUrl are derived from ssoBaseUrl() rather than stored as full strings.
 */
package unnamed;

public class ProdEnvironment extends EnvironmentConfig {
    @Override
    public String upgradeUrl() {
        return at("https://portal.chatapp.example/service/upgrade?forceUpdate=true&token=");
    }

    @Override
    public String eduWebUrl() {
        return at("https://web.chatapp.example/edu-bj/html/index.html?");
    }

    @Override
    public String msgWriteTokenUrl() {
        return at("https://portal.chatapp.example/service/msgWriteToken?other=");
    }

    @Override
    public String iqApiUrl() {
        return at("https://iq-api.chatapp.example/");
    }

    @Override
    public String ssoBaseUrl() {
        return at("https://sso.chatapp.example/");
    }

    @Override
    public String authorizeUrl() {
        return ssoBaseUrl() + "sso/authorize";
    }

    @Override
    public String ssoInfoUrl() {
        return ssoBaseUrl() + "sso/info";
    }

    @Override
    public String qiniuTokenUrl() {
        return at("https://token-server.chatapp.example/qnToken?");
    }

    @Override
    public String mobilePayUrl() {
        return at("https://live.chatapp.example/payment/mobilePay.do?");
    }

    @Override
    public String mobileCallbackUrl() {
        return at("https://live.chatapp.example/payment/mobileCallBackReturn.do?");
    }

    /**
     * proxyHost also feeds the three tcp addresses in ApiEndpoints, which append port 5252 to it.
     */
    @Override
    public String proxyHost() {
        return "proxy-01.chatapp.example";
    }
}
