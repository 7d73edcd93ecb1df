/*
 * Requests one page of course categories on an IO thread and passes the list to the view on the
 * main thread. resetRequests cancels pending pages and leaves the composite unsubscribed, so later
 * loads never deliver.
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

public class RecommendPresenter {

    private Context context;
    private CategoryLoader recommendApi;
    private CompositeSubscription requestManager;
    private TeacherStudioListContract.TeacherStudioListView listener;

    public RecommendPresenter(TeacherStudioListContract.TeacherStudioListView callback,Context context){
        this.context = context;
        this.listener = callback;

        this.recommendApi = new CategoryLoader();
        this.requestManager = new CompositeSubscription();
    }

    public void resetRequests(){
        requestManager.clear();
        if (!requestManager.isUnsubscribed()){
            requestManager.unsubscribe();
        }
    }

    /**
     * Unlike the other presenters this neither clears earlier requests nor checks any input, so
     * every call goes out and overlapping pages each reach the view.
     */
    public void loadRecommendPage(final int startIndex){
        Subscription sub = Observable.create(new Observable.OnSubscribe<List<CourseCategory>>() {
            @Override
            public void call(Subscriber<? super List<CourseCategory>> subscriber) {
                Map<String,String> params = BaseParamUtil.getInstance().buildParams(context);
                params.put("startIndex", String.valueOf(startIndex));
                // The page size is fixed at 5 here; startIndex 10 sends startIndex=10 and
                // pageSize=5.
                params.put("pageSize", String.valueOf(5));
                List<CourseCategory> itemList = recommendApi.loadCategories(params);
                subscriber.onNext(itemList);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<List<CourseCategory>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(List<CourseCategory> categories) {
                listener.onListLoaded(categories);
            }
        });
        requestManager.add(sub);
    }
}
