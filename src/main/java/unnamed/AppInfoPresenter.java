/*
 * Loads the app-info list off the main thread and passes it to the view. loadApps builds a request
 * map of platform, app version, key and session values. It signs the map with a SHA-1 token
 * computed over those same values and gives the map to the parser on an io thread. The parsed list
 * reaches view.onAppsLoaded on the Android main thread. Each load's subscription is kept in one
 * composite, so resetRequests can cancel all of them at once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AppInfoPresenter {
    private Context context;
    private ConfigParser repository;
    public AppListContract.AppListView view;
    /**
     * Holds every load started by loadApps. An RxJava 1 composite that has been unsubscribed
     * cancels anything added to it later, so loads started after resetRequests are cancelled at
     * once.
     */
    private CompositeSubscription subscriptions;

    public AppInfoPresenter(AppListContract.AppListView view,Context context){
        this.context=context;
        this.view=view;
        repository = new ConfigParser();
        subscriptions = new CompositeSubscription();
    }

    /**
     * Cancels a load still in flight, so that its result reaches no destroyed view.
     */
    public void resetRequests() {
        subscriptions.unsubscribe();
    }

    public void loadApps() {

        // The body of call runs only once subscribe below is reached, and subscribeOn moves it to
        // an io thread, so the HTTP work never blocks the caller.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<AppEntry>>() {
            @Override
            public void call(Subscriber<? super List<AppEntry>> subscriber) {
                Map<String, String> params = new HashMap<>();
                params.put("tos", "android");
                params.put("tosv", Build.VERSION.RELEASE);
                params.put("tapp", "com.dalsalix.xmpp");
                params.put("tappv", AppVersionUtil.getVersionName(context));
                params.put("tapps", "default");
                params.put("tuid", BaseParamUtil.appKey);
                params.put("ttag", "ttag");
                params.put("xsid", BaseParamUtil.sessionId);
                // The token input joins each key to its value in alphabetical key order (tapp,
                // tapps, tappv, tos, tosv, ttag, tuid, xsid), between a fixed prefix and a fixed
                // suffix. With release "9", for example, the segment is "tosv9". Each value must
                // match the one put in params above, and changing any value or the order changes
                // the digest.
                StringBuffer sBuffer = new StringBuffer("iq_appInfo")
                        .append("tapp" + params.get("tapp"))
                        .append("tappsdefault")
                        .append("tappv" + AppVersionUtil.getVersionName(context))
                        .append("tosandroid")
                        .append("tosv" + android.os.Build.VERSION.RELEASE)
                        .append("ttagttag")
                        .append("tuid" + BaseParamUtil.appKey)
                        .append("xsid" + BaseParamUtil.sessionId)
                        .append("YOUR_APP_TOKEN_SALT");
                String token = CryptoUtil.digest(sBuffer.toString(), "SHA-1");
                params.put("token", token);
                // The parser gets the whole map, token included. Its list is emitted exactly once,
                // and then the stream completes.
                List<AppEntry> content = repository.parse(params);
                subscriber.onNext(content);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<AppEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<AppEntry> content) {
                        // observeOn guarantees this runs on the main thread, so the view can
                        // update its widgets directly.
                        view.onAppsLoaded(content);
                    }
                });
        subscriptions.add(subscription);
    }
}
