/*
 * Fetches one page of articles for a product on an IO thread and passes the list, or null, to the
 * view on the main thread. Only the latest page request is kept: each load clears the previous one
 * first. resetRequests cancels everything and leaves the composite unsubscribed, so the presenter
 * cannot deliver again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductPagePresenter {

    private Context context;
    private ArticleListContract.ArticleListView listener;
    private TopicLoader productApi;
    /**
     * Page length sent with every request; startIndex 20 sends startIndex=20 and pageSize=10.
     */
    private int pageSize = 10;
    private CompositeSubscription requestManager;
    public ProductPagePresenter(Context context,ArticleListContract.ArticleListView listener){
        this.context = context;
        this.listener = listener;

        this.productApi = new TopicLoader();
        requestManager = new CompositeSubscription();
    }

    public void resetRequests(){
        requestManager.clear();
        if (!requestManager.isUnsubscribed()){
            requestManager.unsubscribe();
        }
    }

    public void loadProductPage(final String productId,final int startIndex){
        // Clearing here unsubscribes any page still in flight, so an older list can never arrive
        // after a newer request was made.
        requestManager.clear();
        Subscription sub = Observable.create(new Observable.OnSubscribe<ArrayList<ArticleItem>>() {
            @Override
            public void call(Subscriber<? super ArrayList<ArticleItem>> subscriber) {
                // A missing productId reports null without a network call, the same as a failed
                // request.
                if (!TextUtils.isEmpty(productId)){
                    Map<String, String> params = BaseParamUtil.getInstance().buildParams(context);
                    params.put("productId",productId);
                    params.put("startIndex", String.valueOf(startIndex));
                    params.put("pageSize", String.valueOf(pageSize));
                    ArrayList<ArticleItem> list = productApi.loadTopics(params);
                    subscriber.onNext(list);
                }else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ArrayList<ArticleItem>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // The view may be null, so both delivery paths check it before reporting.
                if (listener != null) {
                    listener.onArticlesLoaded(null);
                }
            }

            @Override
            public void onNext(ArrayList<ArticleItem> topics) {
                if (listener != null) {
                    listener.onArticlesLoaded(topics);
                }
            }
        });
        requestManager.add(sub);
    }

}
