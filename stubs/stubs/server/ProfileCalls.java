/*
 * Stand-in for the app's servers: the calls of the me tab and the personal screens (one's own
 * card, avatar, personal QR code, the live-class balance), on the accounts that ServerState keeps,
 * and the develop environment's picture server that the avatar is uploaded to.
 */
package stubs.server;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Supplier;

public class ProfileCalls {

    /** How long a personal QR code stays valid. */
    static final long QR_VALID_MS = 7L * 24 * 3600 * 1000;

    private final ServerState state;
    private final HttpSide http;
    private final Supplier<String> httpBase;

    public ProfileCalls(ServerState state, HttpSide http, Supplier<String> httpBase) {
        this.state = state;
        this.http = http;
        this.httpBase = httpBase;
    }

    public void register() {
        http.register("s", this::xsUpload);
        http.register("api/ClientPublic/setUserInfo", this::setUserInfo);
        http.register("xmp/image.php", this::setAvatar);
        http.register("iq/getQRCodeExpriTime.php", this::qrCode);
        http.register("live/userAccount.do", this::balance);
    }

    /** The fields a card (iq/getUCard.php) carries beside the name, mobile and e-mail. */
    static void addProfile(ServerState.Account who, JSONObject card) throws Exception {
        if (who.gender != null) card.put("gender", who.gender);
        if (who.signature != null) card.put("userDescription", who.signature);
        if (who.photoUrl != null) card.put("photoUrl", who.photoUrl);
        if (who.thumbUrl != null) card.put("thumbUrl", who.thumbUrl);
        card.put("cts", who.registered);
    }

    private ServerState.Account owner(Map<String, String> params) {
        String jid = state.sessionOwner(params.get("xsid"));
        return jid == null ? null : state.findAccount(jid);
    }

    /**
     * VCardEditorAct / EditTextContextAct: one field of the caller's own card ("t-name", "t-gender",
     * "t-email", "t-description") set to "value"; {"error": null} on success, else the reason.
     */
    synchronized String setUserInfo(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        String value = params.get("value");
        String error = null;
        if (me == null) {
            error = "invalid session";
        } else if (value == null) {
            error = "no value";
        } else {
            switch (String.valueOf(params.get("name"))) {
                case "t-name":
                    if (value.trim().isEmpty()) error = "empty name"; else me.name = value;
                    break;
                case "t-gender":
                    if (value.equals("1") || value.equals("2")) me.gender = value; else error = "unknown gender";
                    break;
                case "t-email":
                    if (value.isEmpty() || value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) me.email = value; else error = "invalid email";
                    break;
                case "t-description":
                    me.signature = value;
                    break;
                default:
                    error = "unknown field";
            }
        }
        return new JSONObject().put("error", error == null ? JSONObject.NULL : error).toString();
    }

    /** AvatarEditorAct: the caller's uploaded picture (urlPath) and its thumbnail become its avatar. */
    synchronized String setAvatar(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        String url = params.get("urlPath");
        if (me == null || !me.jid.equals(params.get("Jid"))) {
            return SignInCalls.error(1, "invalid session");
        }
        if (url == null || url.isEmpty()) {
            return SignInCalls.error(2, "no picture");
        }
        me.photoUrl = url;
        String thumb = params.get("thumbnailPath");
        me.thumbUrl = thumb == null || thumb.isEmpty() ? url : thumb;
        return new JSONObject().put("errorCode", 0).toString();
    }

    /**
     * PersonalQRcodeAct: the content of the caller's QR code, a link naming its jid (userJid, as
     * the app's scanner reads it) until it expires. The request is signed: SHA-1 of "groupJid" +
     * groupJid + "timeStamp" + timeStamp + "userJid" + userJid + "xsid" + xsid + the app secret.
     */
    synchronized String qrCode(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null || !me.jid.equals(params.get("userJid"))) {
            return SignInCalls.error(1, "invalid session");
        }
        String expected = ServerState.digest("SHA-1", "groupJid" + nz(params.get("groupJid")) + "timeStamp" + nz(params.get("timeStamp"))
                + "userJid" + me.jid + "xsid" + params.get("xsid") + "YOUR_QR_CODE_APP_SECRET");
        if (!expected.equalsIgnoreCase(nz(params.get("sign")))) {
            return SignInCalls.error(3, "bad sign");
        }
        return SignInCalls.data("https://" + ServerState.DOMAIN + "/qrcode/user?userJid=" + me.jid
                + "&expires=" + (System.currentTimeMillis() + QR_VALID_MS));
    }

    /**
     * The picture server of the develop environment (ApiEndpoints.getXsUrl, MediaUploader.uploadJpeg
     * and uploadImage): the request body is the picture; it is kept as an upload and served at the
     * address the reply gives as "url" (and as "thumbnailurl").
     */
    synchronized String xsUpload(Map<String, String> params) throws Exception {
        byte[] data = params.get(HttpSide.RAW).getBytes(StandardCharsets.ISO_8859_1);
        if (data.length == 0) {
            return SignInCalls.error(2, "no picture");
        }
        String type = params.get(HttpSide.CONTENT_TYPE);
        String[] upload = state.issueUpload(null);
        final String key = upload[0];
        state.storeUpload(upload[1], key, type, data);
        http.register("media/" + key, type, p -> state.file(key).data);
        String url = httpBase.get() + "/media/" + key;
        return new JSONObject().put("url", url).put("thumbnailurl", url).toString();
    }

    /** ScoreStore.getBalance: the caller's live-class balance. */
    synchronized String balance(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null) {
            return SignInCalls.error(1, "invalid session");
        }
        return SignInCalls.data(new JSONObject().put("balance", me.balance));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
