/*
 * Stand-in for the app's servers: the HTTP calls of sign-in and sessions (unnamed.LoginManager,
 * CaptchaLoader, CaptchaTask and BindAccountTask's third-party sign-in, UserSyncer's update offer,
 * the account store of ui.account.AccountPrefs, TokenHelper's write token), answered from
 * ServerState.
 */
package stubs.server;

import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

public class SignInCalls {

    private final ServerState state;
    private final RpcSide rpc;
    private HttpSide http;

    public SignInCalls(ServerState state, RpcSide rpc) {
        this.state = state;
        this.rpc = rpc;
    }

    public void register(HttpSide http) {
        this.http = http;
        http.register("iq/getURoster.php", this::signIn);
        http.register("authorize/loginByWeChat.php", params -> thirdParty(ServerState.WECHAT, params.get("openId"), params));
        http.register("authorize/loginByQQ.php", params -> thirdParty(ServerState.QQ, params.get("openId"), params));
        http.register("authorize/loginByWeiBo.php", params -> thirdParty(ServerState.WEIBO, params.get("uid"), params));
        http.register("app/appUpdate.php", this::appUpdate);
        http.register("app/update.apk", "application/vnd.android.package-archive", params -> state.updateApk);
        http.register("api/Public/createDevice", params -> data(params.get("uuid") == null ? null : state.deviceId(params.get("uuid"))));
        http.register("api/Crypto/encrypt", this::seal);
        http.register("api/Crypto/decrypt", this::unseal);
        http.register("api/Public/captcha", this::captcha);
        http.register("sso/token", this::openSession);
        http.register("iq/getUCard.php", this::checkSession);
        http.register("service/msgWriteToken", this::writeToken);
    }

    /**
     * LoginManager.login: a jid and a ticket ("xsid") for the right password, a message otherwise,
     * with the key of the captcha the next attempt must answer.
     */
    String signIn(Map<String, String> params) throws Exception {
        String username = params.get("username");
        String ticket = state.signIn(username, params.get("md5shadow"), params.get("captcha_key"), params.get("captcha"));
        JSONObject reply = new JSONObject();
        if (ticket == null) {
            reply.put("jid", "");
            reply.put("xsid", "");
            reply.put("message", "wrong user name, password or captcha");
            String captchaKey = state.captchaKeyFor(username);
            if (captchaKey != null) {
                reply.put("captcha_key", captchaKey);
            }
        } else {
            reply.put("jid", state.ticketOwner(ticket).jid);
            reply.put("xsid", ticket);
            reply.put("message", "");
            if (state.ticketOwner(ticket).role != null) {
                reply.put("pfr", new JSONObject().put("type", state.ticketOwner(ticket).role).toString());
            }
        }
        return reply.toString();
    }

    /** CaptchaLoader: the captcha's image (PNG, base64) showing a new text for its key. */
    String captcha(Map<String, String> params) throws Exception {
        String text = state.newCaptchaText(params.get("captcha_key"));
        if (text == null) {
            return error(1, "unknown captcha");
        }
        return new JSONObject().put("errorCode", 0).put("data", Base64.getEncoder().encodeToString(image(text))).toString();
    }

    /** Digits drawn from a 3x5 pixel font, six pixels a dot, dark on light. */
    static byte[] image(String digits) throws Exception {
        String[] font = {"75557", "26227", "71747", "71717", "55711", "74717", "74757", "71111", "75757", "75717"};
        int scale = 6;
        BufferedImage image = new BufferedImage((digits.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int col = x / scale - 1;
                int row = y / scale - 1;
                int digit = col / 4;
                boolean dot = col >= 0 && col % 4 < 3 && row >= 0 && row < 5 && digit < digits.length()
                        && ((font[digits.charAt(digit) - '0'].charAt(row) - '0') >> (2 - col % 4) & 1) == 1;
                image.setRGB(x, y, dot ? 0x1a237e : 0xe8eaf6);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /**
     * CaptchaTask, BindAccountTask: code 0 with a ticket for a bound WeChat, QQ or Weibo account,
     * code 1 for one bound to none (the app then opens registration), 2 for a call without its ids.
     */
    String thirdParty(int type, String id, Map<String, String> params) throws Exception {
        String token = params.get("accessToken");
        if (id == null || id.isEmpty() || token == null || token.isEmpty()) {
            return new JSONObject().put("code", 2).put("message", "missing account or access token").toString();
        }
        String ticket = state.signInThirdParty(type, id);
        if (ticket == null) {
            return new JSONObject().put("code", 1).toString();
        }
        return new JSONObject().put("code", 0).put("xsid", ticket).put("jid", state.ticketOwner(ticket).jid).toString();
    }

    /**
     * UserSyncer.checkAppUpdate: the offer the server holds, for a call whose token is the SHA-1 of
     * its parameters as the app makes it.
     */
    String appUpdate(Map<String, String> params) throws Exception {
        String signed = "iq_appUpdate" + "tapp" + params.get("tapp") + "tapps" + params.get("tapps") + "tappv" + params.get("tappv")
                + "time" + params.get("time") + "tos" + params.get("tos") + "tosv" + params.get("tosv") + "YOUR_APP_TOKEN_SALT";
        if (!ServerState.digest("SHA-1", signed).equalsIgnoreCase(String.valueOf(params.get("token")))) {
            return new JSONObject().put("code", "1").put("message", "bad token").toString();
        }
        JSONObject offer = new JSONObject().put("status", state.updateStatus).put("detail", state.updateDetail)
                .put("url", "http://127.0.0.1:" + http.getPort() + "/app/update.apk");
        return new JSONObject().put("code", "0").put("data", new JSONObject().put("appUpdate", offer)).toString();
    }

    /** AccountPrefs.saveAccountAsync: keeps the payload for the device and hands back its handle. */
    String seal(Map<String, String> params) throws Exception {
        return data(state.seal(params.get("device_id"), params.get("payload")));
    }

    /** AccountPrefs.fetchAccountInfo: the payload, for the device that sealed it (handles are plain hex). */
    String unseal(Map<String, String> params) throws Exception {
        return data(state.unseal(params.get("device_id"), params.get("payload")));
    }

    /** LoginManager.fetchXsid: trades the ticket for the session token the RPC side knows. */
    String openSession(Map<String, String> params) throws Exception {
        String token = state.openSession(params.get("xnumber"));
        return token == null ? error(1, "unknown sign-in ticket") : data(new JSONObject().put("token", token));
    }

    /** LoginManager.validateAccessToken: an empty "error" when the session token is known. */
    String checkSession(Map<String, String> params) throws Exception {
        boolean known = state.sessionOwner(params.get("access_token")) != null;
        return new JSONObject().put("error", known ? "" : "invalid access token").toString();
    }

    /**
     * TokenHelper.attachSendPacketToken: a token for writing to "other", for the owner the app names
     * in "token": a session token, or the jid of an account signed in on a connection (the app's
     * own, as the app sends it); an account signed in nowhere gets none.
     */
    String writeToken(Map<String, String> params) throws Exception {
        String jid = state.sessionOwner(params.get("token"));
        ServerState.Account owner = state.findAccount(jid != null ? jid : params.get("token"));
        if (jid == null && owner != null && rpc.links(owner.jid).isEmpty()) {
            owner = null;
        }
        ServerState.Account other = state.findAccount(params.get("other"));
        if (owner == null || other == null) {
            return error(1, owner == null ? "unknown user" : "unknown receiver");
        }
        String token = state.issueWriteToken(owner.jid, other.jid);
        return data(new JSONObject().put("token", token).put("expiresIn", ServerState.TOKEN_SECONDS));
    }

    /** {"errorCode":0,"data":...}, or an error when there is nothing to give. */
    static String data(Object data) throws Exception {
        return data == null ? error(1, "not found") : new JSONObject().put("errorCode", 0).put("data", data).toString();
    }

    static String error(int code, String message) throws Exception {
        return new JSONObject().put("errorCode", code).put("message", message).toString();
    }
}
