/*
 * Stand-in for the app's servers: the web pages the sign-in screen opens in its web view
 * (EnvironmentConfig.getRegisterUrl, ApiEndpoints.retrieveWayUrl, findPwdInputPageUrl,
 * mobileFindPwdPageUrl) and the security screen's bind-phone page (ImeUrlHelper.buildBindPhoneUrl):
 * plain HTML forms that register an account, set a new password or bind a new mobile in ServerState.
 */
package stubs.server;

import org.json.JSONObject;

import java.util.Map;

public class AccountPages {

    private static final String HTML = "text/html; charset=utf-8";

    private final ServerState state;

    public AccountPages(ServerState state) {
        this.state = state;
    }

    public void register(HttpSide http) {
        http.register("account/register.do", HTML, this::registerPage);
        http.register("account/retrieveWay.do", HTML, params -> page("Forgot password",
                "<p><a href=\"/jidFindPwd/toInputJidPage.do\">By account</a></p>"
                        + "<p><a href=\"/aMobileFindPwd/goInputMobilePage.do\">By mobile number</a></p>"));
        http.register("jidFindPwd/toInputJidPage.do", HTML, params -> resetPage(params, "account"));
        http.register("aMobileFindPwd/goInputMobilePage.do", HTML, params -> resetPage(params, "mobile"));
        http.register("bind-phone/index.html", HTML, this::bindPhonePage);
    }

    /** The form, or, when it comes back filled in, the new account. */
    String registerPage(Map<String, String> params) {
        String username = params.get("username");
        String password = params.get("password");
        if (username == null || password == null) {
            return page("Register", form("username", "password", "name", "mobile"));
        }
        if (username.isEmpty() || password.isEmpty() || state.findAccount(username) != null) {
            return page("Register", "<p>That user name is taken or empty.</p>" + form("username", "password", "name", "mobile"));
        }
        ServerState.Account account = state.addAccount(username, password, params.containsKey("name") ? params.get("name") : username);
        account.mobile = params.get("mobile");
        // The page signs the new account in and tells the app (RegisterAct's JS bridge, WebViewJS),
        // naming the account by its bare id as the app's bridge expects (it adds its own domain),
        // and handing it the password, which the app keeps to sign in again at its next start.
        String ticket = state.signIn(username, ServerState.md5(password), null, null);
        return page("Registered", "<p>" + escape(account.jid) + " can sign in now.</p><script>if (window.JavaScriptInterface) "
                + "JavaScriptInterface.webRegistSuccess('" + ticket + "', '" + js(account.username) + "', '" + js(username) + "', '"
                + js(password) + "', 'register');</script>");
    }

    /** A new password for the account (named by its user name or by its mobile) whose mobile is given. */
    String resetPage(Map<String, String> params, String by) {
        String who = params.get(by);
        String password = params.get("password");
        String[] fields = "account".equals(by) ? new String[] {"account", "mobile", "password"} : new String[] {"mobile", "password"};
        if (who == null || password == null) {
            return page("New password", form(fields));
        }
        if (password.isEmpty() || !state.resetPassword(who, params.get("mobile"), password)) {
            return page("New password", "<p>No account has that mobile number.</p>" + form(fields));
        }
        return page("New password", "<p>The password is changed.</p>");
    }

    /**
     * The new mobile of the session's account (imeXsid); an empty one is refused. The page tells the
     * app the number through its JS bridge (WebViewJS.webSetPhone), which the security screen shows.
     */
    String bindPhonePage(Map<String, String> params) throws Exception {
        ServerState.Account account = state.findAccount(state.sessionOwner(params.get("imeXsid")));
        String phone = params.get("phone");
        if (account == null) {
            return page("Bind phone", "<p>The session has ended.</p>");
        }
        if (phone == null || phone.trim().isEmpty()) {
            return page("Bind phone", (phone == null ? "" : "<p>Enter the new mobile number.</p>") + form("phone"));
        }
        account.mobile = phone.trim();
        String data = new JSONObject().put("data", new JSONObject().put("phone", account.mobile)).toString();
        return page("Bind phone", "<p>" + escape(account.mobile) + " is bound.</p><script>if (window.JavaScriptInterface) "
                + "JavaScriptInterface.webSetPhone('" + js(data) + "');</script>");
    }

    private static String form(String... fields) {
        StringBuilder form = new StringBuilder("<form method=\"post\">");
        for (String field : fields) {
            form.append("<p><label>").append(field).append(" <input name=\"").append(field).append("\" type=\"")
                    .append("password".equals(field) ? "password" : "text").append("\"></label></p>");
        }
        return form.append("<p><button type=\"submit\">OK</button></p></form>").toString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static String js(String text) {
        return escape(text).replace("\\", "\\\\").replace("'", "\\'");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
