/*
 * Offers a static entry point that forwards configuration and event tracking to one shared
 * SessionManager. init must run first, since it stores the context that setAppVersion later passes
 * on. It also starts the manager before the app info fields are filled in.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Statistics {

    public static Context context;
    private static SessionManager agent = new SessionManager();
    public static ExecutorService executor = Executors.newFixedThreadPool(1);
    public static Integer counter = 0;
    public static void setLocation(double lat, double lng){

        agent.session.latitude = lat;
        agent.session.longitude = lng;
    }

    public static void init(Context context, String appKey, String appSecret) {

        try {

            Statistics.context = context;
            agent.start(context);
            agent.appInfo.sdkVersion = Build.VERSION.SDK;
            agent.appInfo.appId = appKey;
            agent.appInfo.secret = appSecret;
            agent.init(context);

        } catch (Throwable throwable) {
            // Any failure during setup, including errors, is printed and swallowed, so init never
            // throws.
            throwable.printStackTrace();
        }

    }

    public static void setChannel(String channel){

        agent.appInfo.channel = channel;
    }


    public static void trackEvent(String category, String event_id){

        // The event is passed with syncNow false; this class always passes null as the third
        // argument.
        agent.trackEvent(category, event_id,null,false);
    }

    public static void trackEvent(String category, String event_id, boolean syncNow){

        agent.trackEvent(category,event_id,null,syncNow);
    }

    public static void setAppVersion(String appVersion){

        agent.session.appVersion = appVersion;
        agent.updateLocation(context);
    }
}
