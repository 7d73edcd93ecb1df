/*
 * Stand-in for the app's servers: the school-feed server of the plug-in (schooldynamic,
 * cq.util.PackageNetFactory, paths "cq/..."). It keeps the school of the data file ("school": its
 * code, its staff, its classes with their grade, teachers and parents) and, in memory, what users
 * do: teachers take classes, send homework and notices (text, pictures, recording) to classes (the
 * school's staff notices to whole grades) and remind those who haven't signed; parents sign;
 * teachers keep subjects of their own; users earn points. The feed of a user is the homework and
 * notices of their classes, newest first, a page at a time. A call is made for the session (xsid)
 * of the user it names. Two plain pages: the invite of teachers and the points.
 */
package stubs.server;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SchoolFeedCalls {

    /** The salt the plug-in adds to a jid (and the receivers of a reminder) for its tokens. */
    public static final String TOKEN_SALT = "YOUR_TOKEN_SALT";
    /** The key the plug-in signs its feed requests with. */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** The salt of the grade list's token. */
    public static final String GRADE_SALT = "TOKEN_SALT_PLACEHOLDER";

    private static final String HTML = "text/html; charset=utf-8";

    /** Homework, notice, and notice to sign (the plug-in's messageType). */
    public static final int HOMEWORK = 1, NOTICE = 2, SIGN_NOTICE = 3;

    public static class SchoolClass {
        public final String jid;
        public final String name;
        public final String grade;
        public final String gradeId;
        public final Set<String> teachers = new LinkedHashSet<String>();
        /** Parent jid -> when they joined (seconds). */
        public final Map<String, Long> parents = new LinkedHashMap<String, Long>();

        SchoolClass(String jid, String name, String grade, String gradeId) {
            this.jid = jid;
            this.name = name;
            this.grade = grade;
            this.gradeId = gradeId;
        }
    }

    /** A homework or notice as it was sent, with who signed it in which class. */
    public static class Item {
        public final String id;
        public final String sender;
        public final int type;
        public final String content;
        public final List<String> classes;
        public final long sendTime;
        public String subjectName = "";
        public String reference = "";
        public String submitTime = "";
        public String startTime = "";
        public String endTime = "";
        public int isSign;
        public boolean deleted;
        /** "classJid|parentJid" -> when they signed ("yyyy-MM-dd HH:mm:ss"). */
        public final Map<String, String> signs = new LinkedHashMap<String, String>();

        Item(String id, String sender, int type, String content, List<String> classes, long sendTime) {
            this.id = id;
            this.sender = sender;
            this.type = type;
            this.content = content;
            this.classes = classes;
            this.sendTime = sendTime;
        }
    }

    private final ServerState state;
    private final RpcSide rpc;

    public String schoolCode = "";
    public String schoolName = "";
    /** The school's teachers (they may take its classes). */
    public final Set<String> staff = new LinkedHashSet<String>();
    public final Map<String, SchoolClass> classes = new LinkedHashMap<String, SchoolClass>();
    public final List<Item> items = new ArrayList<Item>();
    /** A teacher's own subjects: id -> {sort, name}. */
    private final Map<String, Map<String, String[]>> subjects = new LinkedHashMap<String, Map<String, String[]>>();
    public final Map<String, Integer> points = new LinkedHashMap<String, Integer>();
    /** The reminders sent: from, to, text. */
    public final List<String[]> reminders = new ArrayList<String[]>();
    private long lastId;
    private long lastTime;

    public SchoolFeedCalls(ServerState state, RpcSide rpc) {
        this.state = state;
        this.rpc = rpc;
    }

    public void register(HttpSide http) {
        http.register("cq/findClass.do", this::findClass);
        http.register("cq/findSchoolCode.do", this::findSchoolCode);
        http.register("cq/findSchoolClass.do", this::schoolClasses);
        http.register("cq/addClassSelf.do", this::addClasses);
        http.register("cq/gradeList.do", this::grades);
        http.register("cq/getDynamic.do", this::feed);
        http.register("cq/getData.do", this::item);
        http.register("cq/getSignList.do", this::signList);
        http.register("cq/sign.do", this::sign);
        http.register("cq/sendMsg.do", this::remind);
        http.register("cq/sendNotice.do", this::send);
        http.register("cq/delDynamic.do", this::delete);
        http.register("cq/addSubject.do", this::subject);
        http.register("cq/subjectList.do", this::subjectList);
        http.register("cq/getJf.do", this::addPoints);
        http.register("iteacher/goInviteTeacher.do", HTML, this::invitePage);
        http.register("initegral/goBuildPage.do", HTML, this::pointsPage);
    }

    /** The school of the data file: {"code", "name", "staff": [username], "classes": [{classJid, className, gradeName, gradeId, teachers, parents}]}. */
    public synchronized void load(JSONObject school) throws Exception {
        if (school == null) {
            return;
        }
        schoolCode = school.getString("code");
        schoolName = school.optString("name");
        JSONArray people = school.optJSONArray("staff");
        for (int i = 0; people != null && i < people.length(); i++) {
            staff.add(jid(people.getString(i)));
        }
        JSONArray list = school.getJSONArray("classes");
        for (int i = 0; i < list.length(); i++) {
            JSONObject c = list.getJSONObject(i);
            SchoolClass schoolClass = addClass(c.getString("classJid"), c.getString("className"), c.getString("gradeName"), c.getString("gradeId"));
            JSONArray teachers = c.optJSONArray("teachers");
            for (int j = 0; teachers != null && j < teachers.length(); j++) {
                schoolClass.teachers.add(jid(teachers.getString(j)));
            }
            JSONArray parents = c.optJSONArray("parents");
            for (int j = 0; parents != null && j < parents.length(); j++) {
                schoolClass.parents.put(jid(parents.getString(j)), 0L);
            }
        }
    }

    private String jid(String user) {
        ServerState.Account account = state.findAccount(user);
        return account == null ? user : account.jid;
    }

    public synchronized SchoolClass addClass(String classJid, String name, String grade, String gradeId) {
        SchoolClass schoolClass = new SchoolClass(classJid, name, grade, gradeId);
        classes.put(classJid, schoolClass);
        return schoolClass;
    }

    /** A parent joins a class now (their feed of it starts here). */
    public synchronized void join(String classJid, String user) {
        classes.get(classJid).parents.put(jid(user), System.currentTimeMillis() / 1000);
    }

    /** The user the call is made for, when its session is theirs; else null. */
    private String caller(Map<String, String> params, String userParam) {
        String owner = state.sessionOwner(params.get("xsid"));
        return owner != null && owner.equals(params.get(userParam)) ? owner : null;
    }

    private static String answer(int code, String describe) throws Exception {
        return new JSONObject().put("code", code).put("describe", describe).toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private List<SchoolClass> classesOf(String jid) {
        List<SchoolClass> mine = new ArrayList<SchoolClass>();
        for (SchoolClass c : classes.values()) {
            if (c.teachers.contains(jid) || c.parents.containsKey(jid)) {
                mine.add(c);
            }
        }
        return mine;
    }

    /** findClass: the caller's classes {"code":0,"data":[{classJid,className,gradeName,xxcode}]}; code 1 when they have none. */
    synchronized String findClass(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        if (me == null) {
            return answer(2, "not signed in");
        }
        JSONArray data = new JSONArray();
        for (SchoolClass c : classesOf(me)) {
            data.put(new JSONObject().put("classJid", c.jid).put("className", c.name).put("gradeName", c.grade).put("xxcode", schoolCode));
        }
        if (data.length() == 0) {
            return answer(1, "no class");
        }
        return new JSONObject().put("code", 0).put("data", data).toString();
    }

    /**
     * findSchoolCode: the school of the caller's classes, one entry a class (a parent's with the
     * time they joined, "cts"), or the school alone for its teachers who have no class yet;
     * errorCode 2000 when the caller belongs to no school.
     */
    synchronized String findSchoolCode(Map<String, String> params) throws Exception {
        String me = caller(params, "myJid");
        if (me == null || !ServerState.digest("SHA-1", me + TOKEN_SALT).equals(params.get("token"))) {
            return SignInCalls.error(1, "not signed in");
        }
        JSONArray data = new JSONArray();
        for (SchoolClass c : classesOf(me)) {
            JSONObject entry = new JSONObject().put("schoolCode", schoolCode).put("classJid", c.jid).put("className", c.name)
                    .put("gradeName", c.grade);
            if (c.parents.containsKey(me)) {
                entry.put("cts", c.parents.get(me));
            }
            data.put(entry);
        }
        if (data.length() == 0 && staff.contains(me)) {
            data.put(new JSONObject().put("schoolCode", schoolCode));
        }
        return data.length() == 0 ? SignInCalls.error(2000, "no school") : SignInCalls.data(data);
    }

    /** findSchoolClass: every class of the school. */
    synchronized String schoolClasses(Map<String, String> params) throws Exception {
        String me = caller(params, "myJid");
        if (me == null || !staff.contains(me) || !schoolCode.equals(params.get("xxcode"))) {
            return SignInCalls.error(1, "not a teacher of the school");
        }
        JSONArray data = new JSONArray();
        for (SchoolClass c : classes.values()) {
            data.put(new JSONObject().put("classJid", c.jid).put("className", c.name).put("gradeName", c.grade).put("gradeId", c.gradeId));
        }
        return SignInCalls.data(data);
    }

    /** addClassSelf: the caller, a teacher of the school, takes the classes (classJid, comma-separated). */
    synchronized String addClasses(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        if (me == null || !staff.contains(me)) {
            return answer(1, "not a teacher of the school");
        }
        for (String classJid : nz(params.get("classJid")).split(",")) {
            if (!classes.containsKey(classJid)) {
                return answer(2, "no class " + classJid);
            }
        }
        for (String classJid : nz(params.get("classJid")).split(",")) {
            classes.get(classJid).teachers.add(me);
        }
        return answer(0, "");
    }

    /** gradeList: the school's grades [{grade, grade_name}]. */
    synchronized String grades(Map<String, String> params) throws Exception {
        String xsid = nz(params.get("xsid"));
        String code = nz(params.get("schoolCode"));
        String token = ServerState.digest("SHA-1", code + "schoolCode" + code + "xsid" + xsid + GRADE_SALT);
        if (caller(params, "jid") == null || !schoolCode.equals(code) || !token.equals(params.get("token"))) {
            return SignInCalls.error(1, "refused");
        }
        Map<String, String> grades = new LinkedHashMap<String, String>();
        for (SchoolClass c : classes.values()) {
            grades.put(c.gradeId, c.grade);
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> g : grades.entrySet()) {
            data.put(new JSONObject().put("grade", g.getKey()).put("grade_name", g.getValue()));
        }
        return SignInCalls.data(data);
    }

    private int signed(Item item) {
        return item.signs.size();
    }

    private int toSign(Item item) {
        int all = 0;
        for (String classJid : item.classes) {
            SchoolClass c = classes.get(classJid);
            all += c == null ? 0 : c.parents.size();
        }
        return all;
    }

    private JSONObject entry(Item item, String classJid, String me) throws Exception {
        JSONArray classList = new JSONArray();
        for (String jid : item.classes) {
            SchoolClass c = classes.get(jid);
            classList.put(new JSONObject().put("classJid", jid).put("className", c == null ? "" : c.grade + c.name));
        }
        return new JSONObject().put("dataId", item.id).put("xxcode", schoolCode).put("classJid", classJid).put("classList", classList)
                .put("messageContent", item.content).put("messageType", item.type).put("sendUserJid", item.sender)
                .put("sendTime", item.sendTime).put("submitTime", item.submitTime).put("startTime", item.startTime)
                .put("endTime", item.endTime).put("subjectName", item.subjectName).put("reference", item.reference)
                .put("isSign", item.isSign).put("signStatus", item.signs.containsKey(classJid + "|" + me) ? 1 : 0)
                .put("signedNumber", signed(item)).put("noSignedNumber", toSign(item) - signed(item));
    }

    /**
     * getDynamic: the homework and notices of the asked classes (classIds) that the caller is in,
     * and the caller's own, newest first: direction 2 the newest page, 1 the page sent before
     * homeworkTime; num items a page, one entry for each of their classes asked; homeType limits
     * the types ("1", "2,3"). The request is signed with the client's version, device, jid, user
     * type and session.
     */
    synchronized String feed(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        String sign = ServerState.digest("SHA-1", nz(params.get("clientVersion")) + nz(params.get("device")) + nz(params.get("jid"))
                + nz(params.get("userType")) + nz(params.get("xsid")) + SIGN_KEY);
        if (me == null || !sign.equals(params.get("sign"))) {
            return answer(2, "refused");
        }
        Set<String> asked = new LinkedHashSet<String>();
        for (SchoolClass c : classesOf(me)) {
            if (params.get("classIds") == null || Arrays.asList(params.get("classIds").split(",")).contains(c.jid)) {
                asked.add(c.jid);
            }
        }
        List<String> types = params.get("homeType") == null ? null : Arrays.asList(params.get("homeType").split(","));
        long before = "1".equals(params.get("direction")) && params.get("homeworkTime") != null
                ? Long.parseLong(params.get("homeworkTime")) : Long.MAX_VALUE;
        int num = params.get("num") == null ? 20 : Integer.parseInt(params.get("num"));
        List<Item> newestFirst = new ArrayList<Item>(items);
        newestFirst.sort((a, b) -> Long.compare(b.sendTime, a.sendTime));
        JSONArray data = new JSONArray();
        int count = 0;
        for (Item item : newestFirst) {
            if (count == num) {
                break;
            }
            if (item.deleted || item.sendTime >= before || (types != null && !types.contains(String.valueOf(item.type)))) {
                continue;
            }
            boolean shown = false;
            for (String classJid : item.classes) {
                if (asked.contains(classJid) || (item.sender.equals(me) && params.get("classIds") == null)) {
                    data.put(entry(item, classJid, me));
                    shown = true;
                }
            }
            if (shown) {
                count++;
            }
        }
        return new JSONObject().put("code", 0).put("userJid", me).put("serverTime", System.currentTimeMillis()).put("data", data).toString();
    }

    private Item find(String id) {
        for (Item item : items) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** getData: one homework or notice (dataId) as the caller sees it in a class; code 1221 when it was deleted. */
    synchronized String item(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        if (me == null) {
            return answer(2, "not signed in");
        }
        Item item = find(params.get("dataId"));
        if (item == null || item.deleted) {
            return new JSONObject().put("code", 1221).put("describe", "deleted").put("data", new JSONObject().put("messageContent", "")).toString();
        }
        String classJid = params.get("classJid") != null && item.classes.contains(params.get("classJid")) ? params.get("classJid") : item.classes.get(0);
        return new JSONObject().put("code", 0).put("userJid", me).put("data", entry(item, classJid, me)).toString();
    }

    /**
     * getSignList: for its sender, the parents of its classes (classJid, comma-separated), whether
     * each signed and when (when it was sent, for those who haven't).
     */
    synchronized String signList(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        Item item = find(params.get("dataId"));
        if (me == null || item == null || item.deleted || !item.sender.equals(me)) {
            return answer(1, "refused");
        }
        String sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.sendTime));
        JSONArray data = new JSONArray();
        for (String classJid : nz(params.get("classJid")).split(",")) {
            SchoolClass c = classes.get(classJid);
            if (c == null || !item.classes.contains(classJid)) {
                continue;
            }
            for (String parent : c.parents.keySet()) {
                String signTime = item.signs.get(classJid + "|" + parent);
                data.put(new JSONObject().put("id", item.id + "|" + classJid + "|" + parent).put("jid", parent).put("classJid", classJid)
                        .put("className", c.grade + c.name).put("isSign", signTime == null ? 0 : 1)
                        .put("signTime", signTime == null ? sent : signTime));
            }
        }
        return new JSONObject().put("code", 0).put("data", data).toString();
    }

    /** sign: the caller, a parent of the class (classJid), signs the homework or notice; code 1201 when it is gone. */
    synchronized String sign(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        if (me == null) {
            return answer(2, "not signed in");
        }
        Item item = find(params.get("dataId"));
        if (item == null || item.deleted) {
            return answer(1201, "no such record");
        }
        String classJid = nz(params.get("classJid"));
        SchoolClass c = classes.get(classJid);
        if (item.isSign == 0 || c == null || !item.classes.contains(classJid) || !c.parents.containsKey(me)) {
            return answer(1, "nothing to sign");
        }
        if (!item.signs.containsKey(classJid + "|" + me)) {
            item.signs.put(classJid + "|" + me, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return answer(0, "");
    }

    /**
     * sendMsg: the sender of a homework or notice reminds those of its parents who haven't signed
     * (to, comma-separated): each gets a message from the sender, a homework's with its cqid.
     */
    synchronized String remind(Map<String, String> params) throws Exception {
        String me = caller(params, "from");
        String to = nz(params.get("to"));
        if (me == null || !ServerState.digest("SHA-1", me + TOKEN_SALT + to).equals(params.get("token"))) {
            return new JSONObject().put("errorCode", 1).put("errorMessagge", "refused").toString();
        }
        String text = nz(params.get("content"));
        for (String parent : to.split(",")) {
            final String receiver = jid(parent);
            if (state.findAccount(receiver) == null) {
                continue;
            }
            // a homework's reminder is a homework message (body type 9) carrying its cqid, which the
            // chat's homework row opens the feed's detail screen with; a notice's is its text
            final boolean homework = String.valueOf(HOMEWORK).equals(params.get("messageType")) && params.get("cqid") != null;
            ServerState.StoredMessage stored = state.addMessage(me, receiver, (id, time) -> PIMEMessage.Packet.newBuilder()
                    .setSrcid(me).setDstid(receiver).setServerid(id).setCts(time).setSrccts(time).setBodytype(homework ? 9 : 0)
                    .setBody(homework ? PIMEMessage.BodyHOMEWORK.newBuilder().setCqid(params.get("cqid")).build().toByteString()
                            : PIMEMessage.BodyTXT.newBuilder().setText(text).build().toByteString()).build().toByteArray());
            rpc.push(receiver, MessageCalls.PUSH_MESSAGE, stored.packet);
            // told once the message is kept, so that whoever sees the reminder finds the message
            reminders.add(new String[] { me, receiver, text });
        }
        return new JSONObject().put("errorCode", 0).toString();
    }

    /**
     * sendNotice: a teacher sends a homework or notice (messageType) to classes they teach
     * (messageClassJid, comma-separated), or one of the school's staff a notice to whole grades
     * (messageGradeJid, grade ids: each class of those grades); its content holds text, pictures
     * and a recording, one of them at least. Answers {"code":0,"data":{"dataId"}}.
     */
    synchronized String send(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        if (me == null || !ServerState.digest("SHA-1", me + TOKEN_SALT).equals(params.get("token"))) {
            return answer(2, "not signed in");
        }
        List<String> to = new ArrayList<String>(Arrays.asList(nz(params.get("messageClassJid")).split(",")));
        String grades = params.get("messageGradeJid");
        if (grades == null) {
            for (String classJid : to) {
                SchoolClass c = classes.get(classJid);
                if (c == null || !c.teachers.contains(me)) {
                    return answer(3, "not a teacher of " + classJid);
                }
            }
        } else {
            List<String> gradeIds = Arrays.asList(grades.split(","));
            to.clear();
            for (SchoolClass c : classes.values()) {
                if (staff.contains(me) && gradeIds.contains(c.gradeId)) {
                    to.add(c.jid);
                }
            }
            if (to.isEmpty()) {
                return answer(3, "no class of the school in grades " + grades);
            }
        }
        JSONObject content = new JSONObject(nz(params.get("messageContent")));
        JSONArray pictures = content.optJSONArray("image");
        if (content.optString("text").trim().isEmpty() && (pictures == null || pictures.length() == 0) && content.optJSONObject("audio") == null) {
            return answer(4, "nothing to send");
        }
        long now = Math.max(System.currentTimeMillis(), lastTime + 1);
        Item item = addItem(me, Integer.parseInt(nz(params.get("messageType"))), content.toString(), to, now);
        item.isSign = "1".equals(params.get("isSign")) ? 1 : 0;
        item.subjectName = nz(params.get("messageSubjectName"));
        item.reference = nz(params.get("reference"));
        item.submitTime = nz(params.get("submitTime"));
        item.startTime = nz(params.get("startTime"));
        item.endTime = nz(params.get("endTime"));
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("dataId", item.id)).toString();
    }

    /** A homework or notice sent at that time. */
    public synchronized Item addItem(String sender, int type, String content, List<String> to, long sendTime) {
        lastTime = Math.max(lastTime, sendTime);
        Item item = new Item(String.valueOf(++lastId), sender, type, content, to, sendTime);
        items.add(item);
        return item;
    }

    /** delDynamic: the sender deletes their homework or notice. */
    synchronized String delete(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        Item item = find(params.get("dataId"));
        if (me == null || item == null || item.deleted || !item.sender.equals(me)) {
            return answer(1, "删除动态信息失败");
        }
        item.deleted = true;
        return answer(0, "");
    }

    /** addSubject: a teacher's own subject (sort is its grade): operation 0 adds it, 1 removes subjectId. */
    synchronized String subject(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        if (me == null) {
            return answer(2, "not signed in");
        }
        Map<String, String[]> own = subjects.computeIfAbsent(me, k -> new TreeMap<String, String[]>());
        if ("1".equals(params.get("operation"))) {
            return answer(own.remove(nz(params.get("subjectId"))) == null ? 1 : 0, "");
        }
        if (nz(params.get("subjectName")).trim().isEmpty()) {
            return answer(1, "no name");
        }
        String id = String.valueOf(++lastId);
        own.put(id, new String[] { nz(params.get("sort")), params.get("subjectName") });
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("subjectId", id)).toString();
    }

    /** subjectList: the caller's own subjects [{subjectId, sort, subjectName}]. */
    synchronized String subjectList(Map<String, String> params) throws Exception {
        String me = caller(params, "jid");
        if (me == null) {
            return answer(2, "not signed in");
        }
        JSONArray data = new JSONArray();
        Map<String, String[]> own = subjects.get(me);
        for (Map.Entry<String, String[]> s : own == null ? new TreeMap<String, String[]>().entrySet() : own.entrySet()) {
            data.put(new JSONObject().put("subjectId", s.getKey()).put("sort", s.getValue()[0]).put("subjectName", s.getValue()[1]));
        }
        return new JSONObject().put("code", 0).put("data", data).toString();
    }

    /** getJf: the caller earns points (value) for what they did (type). */
    synchronized String addPoints(Map<String, String> params) throws Exception {
        String me = caller(params, "myJid");
        if (me == null || !ServerState.digest("SHA-1", me + TOKEN_SALT).equals(params.get("token"))) {
            return answer(2, "not signed in");
        }
        int total = points.getOrDefault(me, 0) + Integer.parseInt(nz(params.get("value")).isEmpty() ? "0" : params.get("value"));
        points.put(me, total);
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("points", total)).toString();
    }

    /** goInviteTeacher: the page on which the session's user invites the teachers of their school. */
    synchronized String invitePage(Map<String, String> params) {
        ServerState.Account me = state.findAccount(state.sessionOwner(params.get("xsid")));
        return OlderPages.page("邀请同校老师", me == null ? "<p>Not signed in.</p>"
                : "<p>" + me.name + " invites the teachers of " + schoolName + " (school " + schoolCode + ") to the school feed.</p>");
    }

    /** goBuildPage: the points users earned (its address names no account). */
    synchronized String pointsPage(Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Integer> earned : points.entrySet()) {
            body.append("<p>").append(state.findAccount(earned.getKey()).name).append(": ").append(earned.getValue()).append("</p>");
        }
        return OlderPages.page("积分商城", body.toString());
    }
}
