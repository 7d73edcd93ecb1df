package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

/**
 * Loads a single item off the main thread. Unlike the other presenters it does not cancel earlier
 * loads, so overlapping calls each reach the listener, in completion order.
 */
public class ItemDetailPresenter {

    private ItemApi itemApi;
    private RequestManager requestManager;
    private Context context;
    private ItemDetailContract.Callback listener;


    public ItemDetailPresenter(ItemDetailContract.Callback callback,Context context){
        this.context = context;
        listener = callback;
        itemApi = new ItemApi();
        requestManager = new RequestManager();
    }

    /**
     * Disposes without calling cancelAll first.
     */
    public void resetRequests(){
        if (!requestManager.isDisposed()){
            requestManager.dispose();
        }
    }

    public void loadItem(final String id){
        Subscription subscription = Observable.create(new Observable.OnSubscribe<Item>() {
            @Override
            public void call(Subscriber<? super Item> subscriber) {
                // An empty id delivers null and makes no API call.
                if (!TextUtils.isEmpty(id)){
                    Map<String,String> paramsMap = BaseParamUtil.getInstance().buildParams(context);
                    paramsMap.put("id",id);
                    Item item = itemApi.loadCourseDetail(paramsMap);
                    subscriber.onNext(item);
                }else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(new Subscriber<Item>() {
                @Override
                public void onCompleted() {}

                @Override
                public void onNext(Item item) {
                    // No null check here, so callback must be non-null.
                    listener.onResult(item);
                }

                @Override
                public void onError(Throwable e) {}
            });
        requestManager.add(subscription);
    }
}
