/*
 * Loads discover articles page by page on an io thread and hands each page to the home view on the
 * main thread. Each call combines the shared parameters with the offset and a page size of five,
 * and the loader does the request and parsing. Every subscription is kept in one composite, which
 * resetRequests cancels.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DiscoverPresenter{
    private Context context;
    private DiscoverLoader loader;
    public HomeContract.HomeView view;
    /**
     * Collects every load started by loadDiscover. After it is unsubscribed, RxJava 1 cancels any
     * later additions immediately.
     */
    private CompositeSubscription subscriptions;

    public DiscoverPresenter(HomeContract.HomeView view, Context context) {
        this.context = context;
        this.view = view;
        loader = new DiscoverLoader();
        subscriptions = new CompositeSubscription();
    }

    /**
     * Cancels a load still in flight, so that its result reaches no destroyed view.
     */
    public void resetRequests() {
        subscriptions.unsubscribe();
    }

    /**
     * startIndex is passed through as a string. A value of 0 is what makes the loader cache the
     * response.
     */
    public void loadDiscover(final int startIndex){
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<DiscoverArticle>>() {
            @Override
            public void call(Subscriber<? super List<DiscoverArticle>> subscriber) {
                //这里构建参数 并且提交给HttpClient进行http请求
                Map<String,String> params = BaseParamUtil.getInstance().buildParams(context);
                //加入startIndex参数和pageSize参数
                params.put("startIndex",String.valueOf(startIndex));
                // The page size is fixed at five items per request.
                params.put("pageSize", String.valueOf(5));
                // The loader returns null on failure, and that null is emitted unchanged.
                List<DiscoverArticle> result = loader.loadDiscover(params);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DiscoverArticle>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<DiscoverArticle> result) {
                        // Runs on the main thread. result may be null after a failed load.
                        view.onDiscoverLoaded(result);
                    }
                });
        subscriptions.add(subscription);
    }
}
