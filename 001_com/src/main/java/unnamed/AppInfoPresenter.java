package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInfoPresenter {
    private Context context;
    private ConfigParser repository;
    public AppListContract.AppListView view;
    private RequestManager subscriptions;

    public AppInfoPresenter(AppListContract.AppListView view,Context context){
        this.context=context;
        this.view=view;
        repository = new ConfigParser();
        subscriptions = new RequestManager();
    }

    /**
     * Builds and signs the request on IoScheduler and shows the result on MainScheduler. onError
     * is empty, so a failure leaves the view unchanged.
     */
    public void loadAppInfo() {

        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<AppItem>>() {
            @Override
            public void call(Subscriber<? super List<AppItem>> subscriber) {
                Map<String, String> params = new HashMap<>();
                params.put("tos", "android");
                params.put("tosv", Build.VERSION.RELEASE);
                params.put("tapp", "com.dalsalix.xmpp");
                params.put("tappv", AppVersionUtil.getVersionName(context));
                params.put("tapps", "default");
                params.put("tuid", BaseParamUtil.appKey);
                params.put("ttag", "ttag");
                params.put("xsid", BaseParamUtil.sessionId);
                // Token input is "iq_appInfo", then each param as name plus value in alphabetical
                // name order, then a fixed suffix. For example, tos adds "tosandroid". Any change
                // to the params above must be repeated here, or the token stops matching them.
                StringBuffer sBuffer = new StringBuffer("iq_appInfo")
                        .append("tappcom.ime.xmpp")
                        .append("tappsdefault")
                        .append("tappv" + AppVersionUtil.getVersionName(context))
                        .append("tosandroid")
                        .append("tosv" + android.os.Build.VERSION.RELEASE)
                        .append("ttagttag")
                        .append("tuid" + BaseParamUtil.appKey)
                        .append("xsid" + BaseParamUtil.sessionId)
                        .append("TOKEN_SALT_PLACEHOLDER");
                String token = CryptoUtil.digest(sBuffer.toString(), "SHA-1");
                params.put("token", token);
                List<AppItem> content = repository.parse(params);
                subscriber.onNext(content);
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.getInstance())
                .observeOn(MainScheduler.getInstance())
                .subscribe(new Subscriber<List<AppItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<AppItem> content) {
                        view.showAppList(content);
                    }
                });
        subscriptions.add(subscription);
    }
}
