/*
 * Supplies the pre-release environment's addresses to EnvironmentConfig; EnvironmentSelector
 * chooses it for the name 'prerelease'. Its upgrade, message-write-token, token-server and proxy
 * values are the same strings as ProdEnvironment's, and its iqApiUrl matches DevEnvironment's.
 */
package unnamed;

public class PreReleaseEnvironment extends EnvironmentConfig {

    @Override
    public String upgradeUrl() {
        return at("https://portal.chatapp.example/service/upgrade?forceUpdate=true&token=");
    }

    @Override
    public String eduWebUrl() {
        return at("https://pre-web.chatapp.example/edu-bj/html/index.html?");
    }

    @Override
    public String msgWriteTokenUrl() {
        return at("https://portal.chatapp.example/service/msgWriteToken?other=");
    }

    @Override
    public String iqApiUrl() {
        return at("https://pre-iq-test.chatapp.example/");
    }

    @Override
    public String ssoBaseUrl() {
        return at("https://pre-sso.chatapp.example/");
    }

    /**
     * authorizeUrl and ssoInfoUrl are both built from ssoBaseUrl(), so changing the base moves
     * both.
     */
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
        return at("http://pre-live.chatapp.example/payment/mobilePay.do?");
    }

    @Override
    public String mobileCallbackUrl() {
        return at("http://pre-live.chatapp.example/payment/mobileCallBackReturn.do?");
    }

    /**
     * Returned as is, not through at().
     */
    @Override
    public String proxyHost() {
        return "proxy-01.chatapp.example";
    }
}
