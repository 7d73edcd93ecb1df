/*
 * Stand-in for the app's servers: the HTTP calls of sign-in and sessions (unnamed.LoginManager,
 * unnamed.CaptchaLoader, unnamed.TokenHelper's write token), answered from ServerState.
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

    public SignInCalls(ServerState state) {
        this.state = state;
    }

    public void register(HttpSide http) {
        http.register("iq/getURoster.php", this::signIn);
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
     * in "token" (its jid, or a session token).
     */
    String writeToken(Map<String, String> params) throws Exception {
        ServerState.Account owner = state.findAccount(params.get("token"));
        if (owner == null) {
            String jid = state.sessionOwner(params.get("token"));
            owner = jid == null ? null : state.findAccount(jid);
        }
        ServerState.Account other = state.findAccount(params.get("other"));
        if (owner == null || other == null) {
            return error(1, owner == null ? "unknown user" : "unknown receiver");
        }
        String token = state.issueWriteToken(owner.jid, other.jid);
        return data(new JSONObject().put("token", token).put("expiresIn", ServerState.TOKEN_SECONDS));
    }

    static String data(JSONObject data) throws Exception {
        return new JSONObject().put("errorCode", 0).put("data", data).toString();
    }

    static String error(int code, String message) throws Exception {
        return new JSONObject().put("errorCode", code).put("message", message).toString();
    }
}
