package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Loads recommendation pages. There is no input check and no cancel, so every call makes a request
 * and overlapping calls all deliver results.
 */
public class RecommendPresenter {

    private Context context;
    private RecommendApi recommendApi;
    private RequestManager requestManager;
    private RecommendContract.Callback listener;

    public RecommendPresenter(RecommendContract.Callback callback,Context context){
        this.context = context;
        this.listener = callback;

        this.recommendApi = new RecommendApi();
        this.requestManager = new RequestManager();
    }

    /**
     * Cancels, then disposes unless already disposed.
     */
    public void resetRequests(){
        requestManager.cancelAll();
        if (!requestManager.isDisposed()){
            requestManager.dispose();
        }
    }

    public void loadRecommendPage(final int startIndex){
        Subscription sub = Observable.create(new Observable.OnSubscribe<List<RecommendItem>>() {
            @Override
            public void call(Subscriber<? super List<RecommendItem>> subscriber) {
                Map<String,String> params = BaseParamUtil.getInstance().buildParams(context);
                params.put("startIndex", String.valueOf(startIndex));
                // Page length is fixed at 5 here, not taken from a field.
                params.put("pageSize", String.valueOf(5));
                List<RecommendItem> itemList = recommendApi.loadCategories(params);
                subscriber.onNext(itemList);
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(new Subscriber<List<RecommendItem>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(List<RecommendItem> categories) {
                // Listener is used without a null check and must be non-null.
                listener.onResult(categories);
            }
        });
        requestManager.add(sub);
    }
}
