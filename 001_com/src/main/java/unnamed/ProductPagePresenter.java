package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Loads one page of products in the background and delivers it on the main thread. A new load
 * cancels any pending one.
 */
public class ProductPagePresenter {

    private Context context;
    private ProductListContract.Callback listener;
    private ProductApi productApi;
    /**
     * Fixed page length sent with every request.
     */
    private int pageSize = 10;
    private RequestManager requestManager;
    public ProductPagePresenter(Context context,ProductListContract.Callback listener){
        this.context = context;
        this.listener = listener;

        this.productApi = new ProductApi();
        requestManager = new RequestManager();
    }

    /**
     * Cancels, then disposes only if that hasn't already happened, so repeated calls are fine.
     */
    public void resetRequests(){
        requestManager.cancelAll();
        if (!requestManager.isDisposed()){
            requestManager.dispose();
        }
    }

    public void loadProductPage(final String productId,final int startIndex){
        requestManager.cancelAll();
        Subscription sub = Observable.create(new Observable.OnSubscribe<ArrayList<Product>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Product>> subscriber) {
                // Without a productId no request is made and the listener receives null.
                if (!TextUtils.isEmpty(productId)){
                    Map<String, String> params = BaseParamUtil.getInstance().buildParams(context);
                    params.put("productId",productId);
                    // startIndex is sent unchanged as a decimal string, e.g. 20 becomes "20".
                    params.put("startIndex", String.valueOf(startIndex));
                    params.put("pageSize", String.valueOf(pageSize));
                    ArrayList<Product> list = productApi.loadTopics(params);
                    subscriber.onNext(list);
                }else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(new Subscriber<ArrayList<Product>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(ArrayList<Product> topics) {
                if (listener != null) {
                    listener.onResult(topics);
                }
            }
        });
        requestManager.add(sub);
    }

}
