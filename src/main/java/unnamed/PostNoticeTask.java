/*
 * Publishes a group notice. It fills in the author from the signed-in user's cached display name
 * and a fresh modified date, then recomputes the notice digest. It posts title, content, author
 * and date as one JSON string, along with the session xsid, jid, notice id and group jid, signed
 * into a token field. The handler gets one message: 3 with the updated notice when errorCode is 0,
 * otherwise 4 with the error text. The passed notice is changed even when the post fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostNoticeTask implements Runnable{
    private Handler handler;
    private GroupNotice notice = null;

    public PostNoticeTask(Handler handler, GroupNotice notice) {
        this.handler = handler;
        this.notice = notice;
    }
    @Override
    public void run() {
        String errorMsg = "";
        // Stays 4 for every outcome except errorCode 0. errorMsg is filled only for errorCode
        // 30020001 and stays empty for any other failure or exception.
        int what = 4;
        try{
            HashMap<String,String> map = new HashMap<String,String>();
            map.put("Title",notice.title);
            map.put("Content",notice.content);
            String author = ChatCache.getInstance().getNameByJid(ClientRequestManager.clientContext.loginInfo.account.getJid());
            if(!TextUtils.isEmpty(author)){
                notice.author = author;
                map.put("Author",author);
            }else{
                notice.author = "";
                map.put("Author","");
            }
            String modifiedDate = NoticeStore.dateFormat.format(new Date());

            notice.modifiedDate = modifiedDate;
            // Runs after author and date are assigned, and with the same format used for the date,
            // so computeSignature sees the new values.
            notice.digest = notice.computeSignature(NoticeStore.dateFormat);

            map.put("ModifiedDate",modifiedDate);
            JSONObject json = new JSONObject(map);


            Map<String,String> args = new HashMap<String,String>();
            args.put("xsid",ClientRequestManager.clientContext.loginInfo.xsid);
            args.put("jid",ClientRequestManager.clientContext.loginInfo.account.getJid());
            args.put("id",notice.noticeId);
            args.put("roomJid",notice.groupJid);
            args.put("content",JSONObjectInstrumentation.toString(json));

            // The token is computed over the five arguments before it is added, so it is not part
            // of its own input.
            String plainString = HexUtil.sign(args,"YOUR_SIGN_KEY");
            args.put("token",plainString);

            String response = HttpClient2.post(ApiEndpoints.getInstance().updateNoticeUrl(),args);
            if(!HttpClient2.ERROR_RESPONSE.equals(response)){
                json = JSONObjectInstrumentation.init(response);
                int code = json.getInt("errorCode");
                switch (code)
                {
                    case 0:
                        what = 3;
                        break;
                    case 30020001:
                        errorMsg = json.optString("errorMessage");
                        break;
                    default:
                        break;
                }
            }
        }catch(Exception e){
            // A reply without errorCode, or a missing login session, ends here with what still 4
            // and an empty message.
            e.printStackTrace();
        }finally{
            // success carries the notice, failure carries the error text
            if(handler!=null){
                Message msg = handler.obtainMessage();
                msg.what = what;
                msg.obj = what == 3 ? notice : errorMsg;
                handler.sendMessage(msg);
            }
        }
    }
}
