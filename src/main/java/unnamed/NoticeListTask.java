package unnamed;

import android.os.Handler;
import android.os.Message;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads a group's notices (GroupNoticeListAct, the group chat screen). From offset 0 the server's
 * notices (occupantNotice/getNotices.php) are stored first, then the handler gets 5 with the
 * stored ones newer than the anchor (all of them, newest first, when all is set or there is no
 * anchor); from a later offset it gets 1 with the stored ones older than the anchor.
 */
public class NoticeListTask implements Runnable {
    public static final int PAGE = 20;

    private final String groupJid;
    private final boolean all;
    private final int offset;
    private final Handler handler;
    private final GroupNotice anchor;

    public NoticeListTask(String groupJid, boolean all, int offset, Handler handler, GroupNotice anchor) {
        this.groupJid = groupJid;
        this.all = all;
        this.offset = offset;
        this.handler = handler;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        ArrayList<GroupNotice> notices;
        if (offset == 0) {
            DatabaseManager.groupNoticeDao.saveNotices(fetch(groupJid));
            notices = all || anchor == null
                    ? DatabaseManager.groupNoticeDao.getNotices(groupJid, Long.MAX_VALUE, PAGE, false)
                    : DatabaseManager.groupNoticeDao.getNotices(groupJid, anchor.noticeTime, PAGE, true);
        } else {
            notices = DatabaseManager.groupNoticeDao.getNotices(groupJid, anchor == null ? Long.MAX_VALUE : anchor.noticeTime, PAGE, false);
        }
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, offset == 0 ? 5 : 1, notices));
        }
    }

    /** The signed arguments every notice call carries: session, caller, group and token. */
    static Map<String, String> signedArgs(String groupJid, Map<String, String> extra) {
        Map<String, String> args = new HashMap<String, String>(extra);
        args.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
        args.put("jid", ClientRequestManager.clientContext.loginInfo.account.getJid());
        args.put("roomJid", groupJid);
        args.put("token", HexUtil.sign(args, "YOUR_SIGN_KEY"));
        return args;
    }

    /** The group's notices on the server; none when it can't be asked. */
    static ArrayList<GroupNotice> fetch(String groupJid) {
        ArrayList<GroupNotice> notices = new ArrayList<GroupNotice>();
        try {
            String response = HttpClient2.post(ApiEndpoints.getInstance().getNoticesUrl(), signedArgs(groupJid, new HashMap<String, String>()));
            if (HttpClient2.ERROR_RESPONSE.equals(response)) {
                return notices;
            }
            JSONObject json = JSONObjectInstrumentation.init(response);
            JSONArray data = json.optInt("errorCode", -1) == 0 ? json.optJSONArray("data") : null;
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                JSONObject content = JSONObjectInstrumentation.init(item.getString("content"));
                GroupNotice notice = new GroupNotice();
                notice.noticeId = item.getString("id");
                notice.groupJid = groupJid;
                notice.title = content.optString("Title");
                notice.content = content.optString("Content");
                notice.author = content.optString("Author");
                notice.modifiedDate = content.optString("ModifiedDate");
                notice.noticeTime = NoticeStore.dateFormat.parse(notice.modifiedDate).getTime();
                notice.time = notice.modifiedDate;
                notices.add(notice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notices;
    }
}
