/*
 * Stand-in for the app's servers: the state the stand-in server keeps in memory (accounts, sign-in
 * tickets and captchas, sessions and tokens, conversations and their messages).
 */
package stubs.server;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ServerState {

    public static final String DOMAIN = "chatapp.example";

    /** Seconds a message write token or a get-packet token stays valid. */
    public static final int TOKEN_SECONDS = 3600;

    public static class Account {
        public final String jid;
        public final String username;
        public String password;
        public String name;
        public String mobile;
        public String email;
        /** The card's other fields that the owner edits (ProfileCalls): "1" man, "2" woman. */
        public String gender;
        public String signature;
        /** The account's kind ("teacher", "parent" ...), handed to the app at sign-in as the "type" of "pfr". */
        public String role;
        public String photoUrl;
        public String thumbUrl;
        public String registered = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        /** The live-class account balance; the billing stand-in never raises it (only a test may). */
        public double balance;
        /** The children bound to a parent's account (ManagerStuAct). */
        public final List<Student> students = new ArrayList<Student>();
        /** The recharges of that balance, oldest first: amount, description, time. */
        public final List<String[]> recharges = new ArrayList<String[]>();

        public Account(String username, String password, String name) {
            this.username = username;
            this.jid = username + "@" + DOMAIN;
            this.password = password;
            this.name = name;
        }
    }

    /**
     * A pupil of the school as a parent's account holds it: the school's data (id, school, class)
     * and what the parent gives (alias, role); regCode is the invitation it was bound with.
     */
    public static class Student {
        public final String id;
        public final String school;
        public final String className;
        public String alias;
        public String role;
        public String regCode;

        public Student(String id, String school, String className) {
            this.id = id;
            this.school = school;
            this.className = className;
        }
    }

    /**
     * The school's invitations to bind a child (code -> the pupil); a used code leaves this map
     * and is kept in usedInvitations.
     */
    public final Map<String, Student> invitations = new HashMap<String, Student>();
    public final java.util.Set<String> usedInvitations = new java.util.HashSet<String>();

    /** A token handed out for one owner, optionally towards one other party, until it expires. */
    public static class Token {
        public final String owner;
        public final String other;
        public final long expiresAt;

        Token(String owner, String other, long expiresAt) {
            this.owner = owner;
            this.other = other;
            this.expiresAt = expiresAt;
        }
    }

    /** One stored message: the packet bytes as the sender sent them, with the server's id and time. */
    public static class StoredMessage {
        public final long serverId;
        public final long serverTime;
        public final String from;
        public final String to;
        public final byte[] packet;

        StoredMessage(long serverId, long serverTime, String from, String to, byte[] packet) {
            this.serverId = serverId;
            this.serverTime = serverTime;
            this.from = from;
            this.to = to;
            this.packet = packet;
        }
    }

    /** One side's view of a conversation with another jid. */
    public static class Conversation {
        public final String owner;
        public final String other;
        public long readMaxId;
        public int display = 1;
        public int muted;
        public int fixedTop;
        public long created;
        public long updated;

        Conversation(String owner, String other, long now) {
            this.owner = owner;
            this.other = other;
            this.created = now;
            this.updated = now;
        }
    }

    /**
     * Recharge cards (card number -> amount) that the live-class service would accept. The billing
     * stand-in issues none: only a test puts one here.
     */
    public final Map<String, Double> rechargeCards = new HashMap<String, Double>();

    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final Map<String, String> tickets = new HashMap<String, String>();
    private final Map<String, String> captchaKeys = new HashMap<String, String>();
    private final Map<String, String> captchas = new HashMap<String, String>();
    private final Random random = new Random();
    private final Map<String, String> thirdParty = new HashMap<String, String>();
    private final Map<String, String> devices = new HashMap<String, String>();
    private final Map<String, String> sealed = new HashMap<String, String>();
    private final Map<String, String> sessions = new LinkedHashMap<String, String>();
    private final Map<String, String> webSessions = new HashMap<String, String>();
    private final Map<String, Token> writeTokens = new HashMap<String, Token>();
    private final Map<String, Token> readTokens = new HashMap<String, Token>();
    private final Map<String, List<StoredMessage>> messages = new HashMap<String, List<StoredMessage>>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<String, Conversation>();

    public synchronized Account addAccount(String username, String password, String name) {
        Account account = new Account(username, password, name);
        accounts.put(account.jid, account);
        return account;
    }

    /** Sets a new password for the account whose registered mobile is the one given. */
    public synchronized boolean resetPassword(String who, String mobile, String password) {
        Account account = findAccount(who);
        if (account == null || account.mobile == null || !account.mobile.equals(mobile)) {
            return false;
        }
        account.password = password;
        return true;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<Account>(accounts.values());
    }

    /** Finds an account by user name, mobile, email or jid (full or its part before "@"). */
    public synchronized Account findAccount(String who) {
        if (who == null || who.isEmpty()) {
            return null;
        }
        Account found = accounts.get(who.indexOf('@') < 0 ? who + "@" + DOMAIN : who);
        if (found != null) {
            return found;
        }
        for (Account account : accounts.values()) {
            if (who.equals(account.username) || who.equals(account.mobile) || who.equals(account.email)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Checks the md5 of the password the app sends; returns a one-time sign-in ticket, or null. After
     * a wrong password the account also needs the text of the captcha it was given, until a sign-in
     * succeeds; each refusal gives it a new captcha (captchaKeyFor).
     */
    public synchronized String signIn(String username, String md5shadow, String captchaKey, String captcha) {
        Account account = findAccount(username);
        if (account == null) {
            return null;
        }
        String pending = captchaKeys.get(account.jid);
        boolean captchaOk = pending == null || (pending.equals(captchaKey) && captcha != null && captcha.equalsIgnoreCase(captchas.get(pending)));
        if (pending != null) {
            captchas.remove(pending);
        }
        if (!captchaOk || md5shadow == null || !md5shadow.equalsIgnoreCase(md5(account.password))) {
            String key = newId();
            captchaKeys.put(account.jid, key);
            captchas.put(key, "");
            newCaptchaText(key);
            return null;
        }
        captchaKeys.remove(account.jid);
        String ticket = newId();
        tickets.put(ticket, account.jid);
        return ticket;
    }

    /** The key of the captcha the account must answer at its next sign-in, or null. */
    public synchronized String captchaKeyFor(String username) {
        Account account = findAccount(username);
        return account == null ? null : captchaKeys.get(account.jid);
    }

    /** The text of a captcha, as a person reads it from its image; null for an unknown key. */
    public synchronized String captchaText(String key) {
        return key == null ? null : captchas.get(key);
    }

    /** Gives a known captcha a new text (each image the app loads shows a new one); null if unknown. */
    public synchronized String newCaptchaText(String key) {
        if (key == null || !captchas.containsKey(key)) {
            return null;
        }
        String text = String.format("%04d", random.nextInt(10000));
        captchas.put(key, text);
        return text;
    }

    public synchronized Account ticketOwner(String ticket) {
        String jid = ticket == null ? null : tickets.get(ticket);
        return jid == null ? null : accounts.get(jid);
    }

    /** Third-party sign-in: the kinds of account the app signs in with. */
    public static final int WECHAT = 1, WEIBO = 2, QQ = 3;

    /** Binds a WeChat, Weibo or QQ account (its openId or uid) to one of ours. */
    public synchronized void bindThirdParty(int type, String openIdOrUid, String jid) {
        thirdParty.put(type + "|" + openIdOrUid, jid);
    }

    /** The third-party accounts bound to one of ours: type -> openId or uid. */
    public synchronized Map<Integer, String> thirdPartyOf(String jid) {
        Map<Integer, String> bound = new java.util.TreeMap<Integer, String>();
        for (Map.Entry<String, String> e : thirdParty.entrySet()) {
            if (e.getValue().equals(jid)) {
                String[] key = e.getKey().split("\\|", 2);
                bound.put(Integer.valueOf(key[0]), key[1]);
            }
        }
        return bound;
    }

    /** Unbinds the account of that type from one of ours; false when none was bound. */
    public synchronized boolean unbindThirdParty(int type, String jid) {
        return thirdParty.entrySet().removeIf(e -> e.getKey().startsWith(type + "|") && e.getValue().equals(jid));
    }

    /** A sign-in ticket for a bound third-party account, or null when it is bound to none. */
    public synchronized String signInThirdParty(int type, String openIdOrUid) {
        String jid = thirdParty.get(type + "|" + openIdOrUid);
        if (jid == null) {
            return null;
        }
        String ticket = newId();
        tickets.put(ticket, jid);
        return ticket;
    }

    /** The update the server offers: "0" none, "1" offered, "2" required; the APK it serves. */
    public volatile String updateStatus = "0";
    public volatile String updateDetail = "";
    public volatile byte[] updateApk = new byte[0];

    /** The server's id for a device, made on its first call (AccountPrefs' createDevice). */
    public synchronized String deviceId(String uuid) {
        return devices.computeIfAbsent(uuid, k -> newId());
    }

    /** Keeps a payload for a device and returns the handle that only that device can redeem. */
    public synchronized String seal(String deviceId, String payload) {
        if (!devices.containsValue(deviceId)) {
            return null;
        }
        String handle = newId();
        sealed.put(deviceId + "|" + handle, payload);
        return handle;
    }

    /** The payload a device sealed under a handle, or null. */
    public synchronized String unseal(String deviceId, String handle) {
        return sealed.get(deviceId + "|" + handle);
    }

    /**
     * Exchanges a sign-in ticket for a session token; null when the ticket is unknown. The ticket
     * stays the account's web session: the app sends it as "xsid" with its HTTP calls.
     */
    public synchronized String openSession(String ticket) {
        String jid = tickets.remove(ticket);
        if (jid == null) {
            return null;
        }
        String token = newId();
        sessions.put(token, jid);
        webSessions.put(ticket, jid);
        return token;
    }

    /** The jid a session token (or the web session of an exchanged ticket) belongs to, or null. */
    public synchronized String sessionOwner(String token) {
        return token == null ? null : sessions.containsKey(token) ? sessions.get(token) : webSessions.get(token);
    }

    /** The account's session opened last and still open, or null. */
    public synchronized String latestSession(String jid) {
        String latest = null;
        for (Map.Entry<String, String> session : sessions.entrySet()) {
            if (session.getValue().equals(jid)) {
                latest = session.getKey();
            }
        }
        return latest;
    }

    /** Ends a session, as when another device takes over. */
    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    public synchronized String issueWriteToken(String owner, String other) {
        return issue(writeTokens, owner, other);
    }

    public synchronized String issueReadToken(String owner, String other) {
        return issue(readTokens, owner, other);
    }

    private String issue(Map<String, Token> into, String owner, String other) {
        String token = newId();
        into.put(token, new Token(owner, other, System.currentTimeMillis() / 1000 + TOKEN_SECONDS));
        return token;
    }

    /** The write token as issued, or null when unknown or expired. */
    public synchronized Token writeToken(String token) {
        return valid(token == null ? null : writeTokens.get(token));
    }

    private static Token valid(Token token) {
        return token != null && token.expiresAt > System.currentTimeMillis() / 1000 ? token : null;
    }

    /** Both sides of a one-to-one chat share one message list, keyed by the two jids in order; a group's members share the group's. */
    static String chatKey(String a, String b) {
        if (a.endsWith(ContactCalls.MUC_SUFFIX) || b.endsWith(ContactCalls.MUC_SUFFIX)) {
            return a.endsWith(ContactCalls.MUC_SUFFIX) ? a : b;
        }
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /**
     * Stores a message from one jid to another under the next id of their chat; the packet maker
     * gets the id and time so that the stored bytes carry them. Both sides' conversations move.
     */
    public synchronized StoredMessage addMessage(String from, String to, PacketStamp stamp) {
        return addMessage(from, to, java.util.Collections.singleton(to), stamp);
    }

    /**
     * The same, read by several: each reader's conversation with the receiver (a group's members'
     * with the group; the receiver's own with the sender) moves with the sender's.
     */
    public synchronized StoredMessage addMessage(String from, String to, java.util.Collection<String> readers, PacketStamp stamp) {
        List<StoredMessage> list = messages.computeIfAbsent(chatKey(from, to), k -> new ArrayList<StoredMessage>());
        long id = list.isEmpty() ? 1 : list.get(list.size() - 1).serverId + 1;
        long now = System.currentTimeMillis();
        StoredMessage message = new StoredMessage(id, now, from, to, stamp.stamp(id, now));
        list.add(message);
        conversation(from, to).updated = now;
        conversation(from, to).readMaxId = id;
        for (String reader : readers) {
            if (!reader.equals(from)) {
                conversation(reader, reader.equals(to) ? from : to).updated = now;
            }
        }
        return message;
    }

    public interface PacketStamp {
        byte[] stamp(long serverId, long serverTime);
    }

    /**
     * The messages of a chat whose ids lie in (startId, endId], oldest first: the app asks from the
     * newest id it holds (ChatHistoryManager.requestPacketsFrom) and for the ids below its oldest.
     */
    public synchronized List<StoredMessage> messages(String a, String b, long startId, long endId) {
        List<StoredMessage> found = new ArrayList<StoredMessage>();
        List<StoredMessage> list = messages.get(chatKey(a, b));
        if (list != null) {
            for (StoredMessage message : list) {
                if (message.serverId > startId && message.serverId <= endId) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    public synchronized Conversation conversation(String owner, String other) {
        String key = owner + "|" + other;
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(owner, other, System.currentTimeMillis());
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The owner's conversations changed after the given time (milliseconds). */
    public synchronized List<Conversation> conversationsSince(String owner, long since) {
        List<Conversation> found = new ArrayList<Conversation>();
        for (Conversation conversation : conversations.values()) {
            if (conversation.owner.equals(owner) && conversation.updated > since) {
                found.add(conversation);
            }
        }
        return found;
    }

    /** Marks the owner's side of a chat read up to an id; returns the time of the change. */
    public synchronized long markRead(String owner, String other, long readMaxId) {
        Conversation conversation = conversation(owner, other);
        if (readMaxId > conversation.readMaxId) {
            conversation.readMaxId = readMaxId;
        }
        conversation.updated = System.currentTimeMillis();
        return conversation.updated;
    }

    /**
     * An entry of the school's app list (UserSyncer.reportAppInfo): position 1 entries head the
     * conversation tab; entry is what its web page shows (the imeEntry of its url: receiveNotifyList,
     * sendNotifyList ...).
     */
    public static class App {
        public final int position;
        public final String name;
        public final String entry;
        public String title = "";
        public String note = "";
        /** The entry's picture: a path on this server (the data file's placeholder images). */
        public String icon = "";
        public String noticeManage = "0";

        public App(int position, String name, String entry) {
            this.position = position;
            this.name = name;
            this.entry = entry;
        }
    }

    private final List<App> apps = new ArrayList<App>();
    /** The live-class pages the app list names (paths on this server; HomeCalls loads them). */
    public volatile String liveUrl = "";
    public volatile String liveDetailUrl = "";
    private final Map<String, Integer> unreadNotices = new HashMap<String, Integer>();

    public synchronized App addApp(int position, String name, String entry) {
        App app = new App(position, name, entry);
        apps.add(app);
        return app;
    }

    public synchronized List<App> apps() {
        return new ArrayList<App>(apps);
    }

    /** The notices an account has not read yet (the count on the receiveNotifyList entry). */
    public synchronized int unreadNotices(String jid) {
        Integer count = unreadNotices.get(jid);
        return count == null ? 0 : count;
    }

    public synchronized void setUnreadNotices(String jid, int count) {
        unreadNotices.put(jid, count);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A file in the cloud store (pictures and files the app uploads). */
    public static class StoredFile {
        public final String owner;
        public final String type;
        public final byte[] data;

        StoredFile(String owner, String type, byte[] data) {
            this.owner = owner;
            this.type = type;
            this.data = data;
        }
    }

    private final Map<String, String> uploadTokens = new HashMap<String, String>();
    private final Map<String, String> uploadOwners = new HashMap<String, String>();
    private final Map<String, StoredFile> files = new LinkedHashMap<String, StoredFile>();

    /**
     * A new key in the cloud store and the one upload token that may write it (in the store's
     * form: access key, signature, URL-safe Base64 of the put policy {scope "bucket:key", deadline}).
     */
    public synchronized String[] issueUpload(String owner) {
        String key = newId();
        String policy = "{\"scope\":\"media:" + key + "\",\"deadline\":"
                + (System.currentTimeMillis() / 1000 + TOKEN_SECONDS) + "}";
        String token = "standin:" + newId() + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        uploadTokens.put(token, key);
        uploadOwners.put(token, owner);
        return new String[]{key, token};
    }

    /** Stores an upload; false when the token is unknown, used, or not for this key. */
    public synchronized boolean storeUpload(String token, String key, String type, byte[] data) {
        if (key == null || !key.equals(uploadTokens.get(token))) {
            return false;
        }
        uploadTokens.remove(token);
        files.put(key, new StoredFile(uploadOwners.remove(token), type, data));
        return true;
    }

    public synchronized StoredFile file(String key) {
        return files.get(key);
    }

    public static String md5(String text) {
        return digest("MD5", text);
    }

    /** The digest of the text's UTF-8 bytes, in lower-case hex, as the app writes its digests. */
    public static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
