package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.xmpp.providers.SubscriptionContract;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers the older contact screens' requests posted on the background bus (it is registered with
 * it at the start, ApplicationC): each is asked of the server off the main thread and answered on
 * the main-thread bus. A page of new colleagues (ColleaguesRequest, iq/getNewColleagues.php) comes
 * back as a NewColleaguesEvent; the public accounts followed (SubscriptionListRequest,
 * iq/getSubscriptions.php) replace the rows of IMEProvider's subscription table, then a
 * SubscriptionListResult says how the load went.
 */
public class ContactRequestHandler {

    /** The server's "data" array for this call, or null when it had none; status says why. */
    private static JSONArray ask(String call, Map<String, String> params, ColleaguesLoadStatus[] status) {
        params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
        String reply = HttpClient2.get(EnvironmentSelector.getCurrent().iqApiUrl() + call, params);
        if (reply == null || HttpClient2.NO_RESULT.equals(reply)) {
            status[0] = ColleaguesLoadStatus.TIMEOUT;
            return null;
        }
        try {
            JSONObject json = new JSONObject(reply);
            if (json.optInt("errorCode") == 0 && json.optJSONArray("data") != null) {
                status[0] = ColleaguesLoadStatus.SUCCESS;
                return json.getJSONArray("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        status[0] = ColleaguesLoadStatus.ERROR;
        return null;
    }

    @Subscribe
    public void onColleaguesRequest(final ColleaguesRequest request) {
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", String.valueOf(request.type));
                params.put("offset", String.valueOf(request.offset));
                NewColleaguesEvent event = new NewColleaguesEvent();
                event.type = request.type;
                ColleaguesLoadStatus[] status = new ColleaguesLoadStatus[1];
                JSONArray data = ask("iq/getNewColleagues.php", params, status);
                for (int i = 0; data != null && i < data.length(); i++) {
                    ColleagueItem item = new ColleagueItem();
                    item.jid = data.optJSONObject(i).optString("jid");
                    item.name = data.optJSONObject(i).optString("name");
                    event.items.add(item);
                }
                event.status = status[0];
                MainThreadDispatcher.getInstance().post(event);
            }
        });
    }

    @Subscribe
    public void onSubscriptionListRequest(SubscriptionListRequest request) {
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                ColleaguesLoadStatus[] status = new ColleaguesLoadStatus[1];
                JSONArray data = ask("iq/getSubscriptions.php", new HashMap<String, String>(), status);
                if (data != null) {
                    ContentResolver resolver = ApplicationC.appContext.getContentResolver();
                    resolver.delete(SubscriptionContract.CONTENT_URI, null, null);
                    for (int i = 0; i < data.length(); i++) {
                        ContentValues row = new ContentValues();
                        row.put("bare_jid", data.optJSONObject(i).optString("jid"));
                        row.put("name", data.optJSONObject(i).optString("name"));
                        row.put("followed", data.optJSONObject(i).optInt("followed"));
                        resolver.insert(SubscriptionContract.CONTENT_URI, row);
                    }
                }
                SubscriptionListResult result = new SubscriptionListResult();
                result.status = status[0];
                MainThreadDispatcher.getInstance().post(result);
            }
        });
    }
}
