/*
 * Loads one course detail by id on an IO thread and hands the result, or null, to the callback on
 * the main thread. Each request is held in a CompositeSubscription so resetRequests can cancel any
 * still pending; after that reset the presenter delivers nothing more, since the composite stays
 * unsubscribed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ItemDetailPresenter {

    private CourseDetailLoader itemApi;
    private CompositeSubscription requestManager;
    private Context context;
    private ItemDetailContract.Callback listener;


    public ItemDetailPresenter(ItemDetailContract.Callback callback,Context context){
        this.context = context;
        listener = callback;
        itemApi = new CourseDetailLoader();
        requestManager = new CompositeSubscription();
    }

    public void resetRequests(){
        if (!requestManager.isUnsubscribed()){
            requestManager.unsubscribe();
        }
    }

    /**
     * Earlier loads are not cancelled, so overlapping calls each reach the callback in whatever
     * order they finish.
     */
    public void loadItem(final String id){
        Subscription subscription = Observable.create(new Observable.OnSubscribe<CourseDetail>() {
            @Override
            public void call(Subscriber<? super CourseDetail> subscriber) {
                // An empty or null id skips the request and reports null, the same value an error
                // produces.
                if (!TextUtils.isEmpty(id)){
                    Map<String,String> paramsMap = BaseParamUtil.getInstance().buildParams(context);
                    paramsMap.put("id",id);
                    CourseDetail item = itemApi.loadCourseDetail(paramsMap);
                    subscriber.onNext(item);
                }else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<CourseDetail>() {
                @Override
                public void onCompleted() {}

                @Override
                public void onNext(CourseDetail item) {
                    listener.onCourseDetailLoaded(item);
                }

                @Override
                public void onError(Throwable e) {
                    listener.onCourseDetailLoaded(null);
                }
            });
        // If resetRequests already ran, adding unsubscribes this subscription at once and its
        // result is dropped.
        requestManager.add(subscription);
    }
}
