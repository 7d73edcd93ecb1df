/*
 * Supplies the development environment's addresses by overriding EnvironmentConfig.
 * EnvironmentSelector picks it for the name 'develop', for a null name and for any name it does
 * not recognise. Most values go through at(), but proxyHost does not.
 */
package unnamed;

public class DevEnvironment extends EnvironmentConfig {

    @Override
    public String proxyHost() {
        return "203.0.113.10";
    }

    /**
     * 测试环境域名地址
     */
    @Override
    public String upgradeUrl() {
        return at("https://test-sso.chatapp.example/bj/service/upgrade?forceUpdate=true&token=");
    }

    @Override
    public String eduWebUrl() {
        return at("https://192.168.50.142/edu/html/index.html?");
    }

    @Override
    public String msgWriteTokenUrl() {
        return at("https://test-sso.chatapp.example/bj/service/msgWriteToken?other=");
    }

    @Override
    public String iqApiUrl() {
        return at("https://pre-iq-test.chatapp.example/");
    }

    @Override
    public String ssoBaseUrl() {
        return at("https://test-sso.chatapp.example/");
    }

    /**
     * Given here as a full string, while the other two environments derive it from ssoBaseUrl();
     * changing ssoBaseUrl() alone does not move it.
     */
    @Override
    public String authorizeUrl() {
        return at("https://test-sso.chatapp.example/sso/authorize");
    }

    /**
     * Derived from ssoBaseUrl(), so it follows any change there.
     */
    @Override
    public String ssoInfoUrl() {
        return ssoBaseUrl() + "sso/info";
    }

    @Override
    public String qiniuTokenUrl() {
        return at("https://test-sso.chatapp.example/qiniu/qnToken?");
    }

    @Override
    public String mobilePayUrl() {
        return at("http://192.168.60.7:8080/payment/mobilePay.do?");
    }

    @Override
    public String mobileCallbackUrl() {
        return at("http://192.168.60.7:8080/payment/mobileCallBackReturn.do?");
    }
}
