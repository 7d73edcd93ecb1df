/*
 * Loads live-course announcements on an io thread and passes them to the live view on the main
 * thread. It needs no context, because the request map is built locally from fixed values.
 * Subscriptions are kept in one composite, which resetRequests cancels.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LivePresenter {
    public LiveContract.LiveView view;
    private LiveLoader loader;
    /**
     * Collects every load started by loadLiveCourses. After it is unsubscribed, RxJava 1 cancels
     * any later additions at once.
     */
    private CompositeSubscription subscriptions;

    public LivePresenter(LiveContract.LiveView view) {
        this.view = view;
        loader = new LiveLoader();
        subscriptions = new CompositeSubscription();
    }

    /**
     * Cancels a load still in flight, so that its result reaches no destroyed view.
     */
    public void resetRequests() {
        subscriptions.unsubscribe();
    }


    public void loadLiveCourses() {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<LiveAdvanceItem>>() {
            @Override
            public void call(Subscriber<? super List<LiveAdvanceItem>> subscriber) {
                //这里构建参数 并且提交给HttpClient进行http请求
                Map<String,String> params = new HashMap<>();
                params.put("xsid", "XSID_PLACEHOLDER");
                //设置pagesize
                params.put("pageSize",String.valueOf(5));
                // Every value here is fixed, including liveType 0 and page size 5, so each call
                // sends the same request.
                params.put("liveType",String.valueOf(0));
                // The loader returns null on failure, and that null is emitted as-is.
                List<LiveAdvanceItem> result = loader.loadLiveCourses(params);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<LiveAdvanceItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<LiveAdvanceItem> result) {
                        // Runs on the main thread through observeOn. result may be null.
                        view.onLiveCoursesLoaded(result);
                    }
                });
        subscriptions.add(subscription);
    }
}
