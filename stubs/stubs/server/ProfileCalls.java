/*
 * Stand-in for the app's servers: the calls of the me tab and the personal screens (one's own
 * card, avatar, personal QR code, the live-class balance), on the accounts that ServerState keeps,
 * and the develop environment's picture server that the avatar is uploaded to.
 */
package stubs.server;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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
        http.register("live/recharge.do", this::recharge);
        http.register("api/ClientPublic/getSuInfo", this::students);
        http.register("api/ClientPublic/setSuInfo", this::setStudent);
        http.register("api/Danger/rewind", this::unbindStudent);
        http.register("api/Register/testInvitation", this::testInvitation);
        http.register("api/ClientPublic/addStudentOccupant", this::addStudent);
        http.register("live/myRechargeHistory.do", this::rechargeHistory);
        http.register("api/ClientPublic/changePassword", this::changePassword);
        http.register("iq/authorize/bindThirdStatus.php", this::boundAccounts);
        http.register("iq/authorize/bindThirdAccount.php", this::bindAccount);
        http.register("iq/authorize/unBindThirdAccount.php", this::unbindAccount);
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
     * The file server of the develop environment (ApiEndpoints.getXsUrl: MediaUploader.uploadJpeg
     * and uploadImage, ServerConnectImp.uploadFile): the request body is the file; it is kept as an
     * upload and served at the address the reply gives as "url" (and as "thumbnailurl"). The reply
     * describes the file as stored: its id and name, type (as sent) and format, length, SHA-1,
     * when it was stored, and the upload's own fields (x-xm-meta-*) as "data".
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
        http.register("media/" + key, type, MediaCalls.stored(state, key));
        String url = httpBase.get() + "/media/" + key;
        JSONObject fields = new JSONObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().startsWith(HttpSide.META)) {
                fields.put(param.getKey().substring(HttpSide.META.length()), param.getValue());
            }
        }
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            sha1.append(String.format("%02x", b));
        }
        return new JSONObject().put("url", url).put("thumbnailurl", url).put("id", key).put("name", key)
                .put("type", type).put("format", type.replaceFirst("^[^/]*/", "").replaceFirst(";.*", ""))
                .put("length", data.length).put("sha1", sha1.toString()).put("createTime", System.currentTimeMillis())
                .put("data", fields).toString();
    }

    /**
     * ChangePwdPresenter: the caller's password oldpw becomes newpw (letters and digits, 6 to 16);
     * {"error": ""} on success, else "invalid token", "invalid oldpw" or the reason.
     */
    synchronized String changePassword(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        String newPassword = nz(params.get("newpw"));
        String error = "";
        if (me == null) {
            error = "invalid token";
        } else if (!me.password.equals(params.get("oldpw"))) {
            error = "invalid oldpw";
        } else if (!newPassword.matches("[0-9A-Za-z]{6,16}")) {
            error = "invalid newpw";
        } else {
            me.password = newPassword;
        }
        return new JSONObject().put("error", error).toString();
    }

    /**
     * ThirdPartyAccountPresenter.fetchThirdPartyList: the WeChat (1), Weibo (2) and QQ (3) accounts
     * bound to the caller -> {"code":0,"data":[{jid,name,source,type}]} (name = their id here).
     */
    synchronized String boundAccounts(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null || !me.jid.equals(params.get("jid"))) {
            return new JSONObject().put("code", 1).put("message", "invalid session").toString();
        }
        org.json.JSONArray list = new org.json.JSONArray();
        for (Map.Entry<Integer, String> bound : state.thirdPartyOf(me.jid).entrySet()) {
            list.put(new JSONObject().put("jid", me.jid).put("name", bound.getValue())
                    .put("source", bound.getValue()).put("type", bound.getKey()));
        }
        return new JSONObject().put("code", 0).put("data", list).toString();
    }

    /** bindThirdParty: thirdType + accessToken + openId (WeChat, QQ) or uid (Weibo). */
    synchronized String bindAccount(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        int type = Integer.parseInt(nz(params.get("thirdType")).isEmpty() ? "0" : params.get("thirdType"));
        String id = type == ServerState.WEIBO ? params.get("uid") : params.get("openId");
        if (me == null || !me.jid.equals(params.get("jid"))) {
            return new JSONObject().put("code", 1).put("message", "invalid session").toString();
        }
        if (type < 1 || type > 3 || nz(id).isEmpty() || nz(params.get("accessToken")).isEmpty()) {
            return new JSONObject().put("code", 2).put("message", "no third-party account").toString();
        }
        if (state.thirdPartyOf(me.jid).containsKey(type)) {
            return new JSONObject().put("code", 3).put("message", "already bound").toString();
        }
        state.bindThirdParty(type, id, me.jid);
        return new JSONObject().put("code", 0).put("name", id).toString();
    }

    /** unbindThirdParty: the caller's account of thirdType is no longer bound. */
    synchronized String unbindAccount(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null || !me.jid.equals(params.get("jid"))) {
            return new JSONObject().put("code", 1).put("message", "invalid session").toString();
        }
        if (!state.unbindThirdParty(Integer.parseInt(nz(params.get("thirdType")).isEmpty() ? "0" : params.get("thirdType")), me.jid)) {
            return new JSONObject().put("code", 2).put("message", "not bound").toString();
        }
        return new JSONObject().put("code", 0).toString();
    }

    /** ScoreStore.getBalance: the caller's live-class balance. */
    synchronized String balance(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null) {
            return SignInCalls.error(1, "invalid session");
        }
        return SignInCalls.data(new JSONObject().put("balance", me.balance));
    }

    /**
     * ScoreStore.submitScore: a recharge card (cardNo) is redeemed once into the caller's balance
     * -> {"balance"}; an unknown or used card is refused.
     */
    synchronized String recharge(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null) {
            return SignInCalls.error(1, "invalid session");
        }
        Double amount;
        synchronized (state) {
            amount = state.rechargeCards.remove(nz(params.get("cardNo")));
        }
        if (amount == null) {
            return SignInCalls.error(2, "invalid card");
        }
        me.balance += amount;
        me.recharges.add(new String[]{String.valueOf(amount), "充值卡充值",
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())});
        return SignInCalls.data(new JSONObject().put("balance", me.balance));
    }

    /** ScoreStore.getRecords: the caller's recharges, newest first. */
    synchronized String rechargeHistory(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null) {
            return SignInCalls.error(1, "invalid session");
        }
        org.json.JSONArray records = new org.json.JSONArray();
        for (int i = me.recharges.size() - 1; i >= 0; i--) {
            String[] r = me.recharges.get(i);
            records.put(new JSONObject().put("amount", Double.parseDouble(r[0])).put("description", r[1]).put("chargeTime", r[2]));
        }
        return SignInCalls.data(new JSONObject().put("records", records));
    }

    /**
     * ManagerStuAct / the me tab: the caller's children -> {"students":[{student_id, alias, role, school, class, regcode}]};
     * with "jid", that account's (the parents' contact list shows each parent's children).
     */
    synchronized String students(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null) {
            return SignInCalls.error(1, "invalid session");
        }
        if (params.get("jid") != null && (me = state.findAccount(params.get("jid"))) == null) {
            return SignInCalls.error(2, "unknown user");
        }
        org.json.JSONArray list = new org.json.JSONArray();
        for (ServerState.Student child : me.students) {
            list.put(new JSONObject().put("student_id", child.id).put("alias", child.alias).put("role", child.role)
                    .put("school", child.school).put("class", child.className).put("regcode", child.regCode)
                    // the nearby pages' names (fj InitParentForm): the school's and the class's
                    .put("school_name", child.school).put("school_code", child.school).put("class_name", child.className).put("class_id", child.className));
        }
        // and who asks (fj SystemParams.saveParentInfo)
        return SignInCalls.data(new JSONObject().put("students", list).put("jid", me.jid).put("nickname", me.name)
                .put("head", me.photoUrl == null ? "" : me.photoUrl).put("signature", me.signature == null ? "" : me.signature)
                .put("isParent", "parent".equals(me.role)));
    }

    private static ServerState.Student child(ServerState.Account me, String id) {
        for (ServerState.Student child : me.students) {
            if (child.id.equals(id)) {
                return child;
            }
        }
        return null;
    }

    /** ModStuNameAct / ModStuRoleAct: student_id's alias and role. */
    synchronized String setStudent(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        ServerState.Student child = me == null ? null : child(me, params.get("student_id"));
        if (child == null) {
            return SignInCalls.error(1, "no such student");
        }
        if (nz(params.get("alias")).trim().isEmpty() || nz(params.get("role")).trim().isEmpty()) {
            return SignInCalls.error(2, "empty alias or role");
        }
        child.alias = params.get("alias");
        child.role = params.get("role");
        return new JSONObject().put("errorCode", 0).toString();
    }

    /** ManagerStuAct's unbind: the child bound with regcode leaves the caller's account. */
    synchronized String unbindStudent(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        if (me == null || !me.students.removeIf(c -> c.regCode != null && c.regCode.equals(params.get("regcode")))) {
            return SignInCalls.error(1, "not bound");
        }
        return new JSONObject().put("errorCode", 0).toString();
    }

    /** The reply AddStuAct reads for an invitation ("error" empty: usable). */
    private String invitationError(String code) throws Exception {
        synchronized (state) {
            if (state.usedInvitations.contains(code)) {
                return new JSONObject().put("error", "invalid invitation").put("errorCode", 3).toString();
            }
            if (!state.invitations.containsKey(code)) {
                return new JSONObject().put("error", "invalid invitation").put("errorCode", 2).toString();
            }
        }
        return null;
    }

    /** AddStuAct: whether an invitation code can still bind a child. */
    synchronized String testInvitation(Map<String, String> params) throws Exception {
        String refused = invitationError(nz(params.get("invitation")));
        return refused != null ? refused : new JSONObject().put("error", "").toString();
    }

    /** AddStuAct: the invitation's pupil is bound to the caller under studentName and role. */
    synchronized String addStudent(Map<String, String> params) throws Exception {
        ServerState.Account me = owner(params);
        String code = nz(params.get("invitation"));
        if (me == null) {
            return new JSONObject().put("error", "invalid session").toString();
        }
        String refused = invitationError(code);
        if (refused != null) {
            return refused.replace("invalid invitation", "invaild invitation");
        }
        ServerState.Student child;
        synchronized (state) {
            child = state.invitations.remove(code);
            state.usedInvitations.add(code);
        }
        child.alias = params.get("studentName");
        child.role = params.get("role");
        child.regCode = code;
        me.students.add(child);
        return new JSONObject().put("error", "").toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
