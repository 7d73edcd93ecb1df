/*
 * Deletes one group notice on the server, then from the stored notices, and reports the outcome to
 * the handler. The request carries the notice id plus the signed session arguments that
 * NoticeListTask.signedArgs adds. Run it off the main thread, since the HTTP post blocks.
 */
package unnamed;

import android.os.Handler;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

/**
 * Deletes a group notice (GroupNoticeDetailAct; occupantNotice/delNotice.php), on the server and
 * then in the stored notices. The handler gets 3 on success, 4 on failure.
 */
public class NoticeDeleteTask implements Runnable {
    private final Handler handler;
    private final GroupNotice notice;

    public NoticeDeleteTask(Handler handler, GroupNotice notice) {
        this.handler = handler;
        this.notice = notice;
    }

    @Override
    public void run() {
        // Starts as failure, so an error response, a refusal or any exception all report 4.
        int what = 4;
        try {
            Map<String, String> extra = new HashMap<String, String>();
            extra.put("id", notice.noticeId);
            String response = HttpClient2.post(ApiEndpoints.getInstance().delNoticeUrl(), NoticeListTask.signedArgs(notice.groupJid, extra));
            // A missing errorCode reads as -1, so only an explicit 0 deletes the stored row.
            if (!HttpClient2.ERROR_RESPONSE.equals(response)
                    && JSONObjectInstrumentation.init(response).optInt("errorCode", -1) == 0) {
                DatabaseManager.groupNoticeDao.deleteNotice(notice.noticeId);
                what = 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the handler gets exactly one message per run.
        handler.sendEmptyMessage(what);
    }
}
