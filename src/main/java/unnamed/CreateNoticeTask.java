/*
 * Builds a notice as JSON, posts it signed for the group, and reports the outcome to the handler.
 * The JSON holds the title, the content, the signed-in user's name as author and the current time.
 * Any exception or failed request leaves what at -1 with an empty reason.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Publishes a group notice (CreateGroupNoticeAct; occupantNotice/addNotice.php), its content as
 * PostNoticeTask writes it. The handler gets 0 on success, -1 with the server's reason otherwise.
 */
public class CreateNoticeTask implements Runnable {
    private final Handler handler;
    private final String groupJid;
    private final String title;
    private final String content;

    public CreateNoticeTask(Handler handler, String groupJid, String title, String content) {
        this.handler = handler;
        this.groupJid = groupJid;
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        // These defaults mean failure, so only an errorCode of 0 turns what to 0.
        int what = -1;
        String reason = "";
        try {
            String author = ChatCache.getInstance().getNameByJid(ClientRequestManager.clientContext.loginInfo.account.getJid());
            Map<String, String> body = new HashMap<String, String>();
            body.put("Title", title);
            body.put("Content", content);
            // An author name that cannot be found is sent as an empty string.
            body.put("Author", TextUtils.isEmpty(author) ? "" : author);
            body.put("ModifiedDate", NoticeStore.dateFormat.format(new Date()));
            Map<String, String> extra = new HashMap<String, String>();
            // The whole notice goes as one JSON string under the content argument.
            extra.put("content", JSONObjectInstrumentation.toString(new JSONObject(body)));
            String response = HttpClient2.post(ApiEndpoints.getInstance().addNoticeUrl(), NoticeListTask.signedArgs(groupJid, extra));
            // A transport failure comes back as the ERROR_RESPONSE marker, not an exception, and
            // then no reason is set.
            if (!HttpClient2.ERROR_RESPONSE.equals(response)) {
                JSONObject json = JSONObjectInstrumentation.init(response);
                // A missing errorCode reads as -1, so such an answer counts as failure.
                if (json.optInt("errorCode", -1) == 0) {
                    what = 0;
                } else {
                    reason = json.optString("errorMessage");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a handler, the message carries what and, as obj, the reason.
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, reason));
        }
    }
}
