package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads room data off the main thread and hands each result to the listener on the main thread.
 * Each load cancels any pending request first, so only the latest call's result reaches the
 * listener.
 */
public class RoomPresenter {

    private RoomApi roomApi;
    private RequestManager requestManager;
    private Context context;

    private RoomContract.Callback listener;

    public RoomPresenter(Context context,RoomContract.Callback listener){
        this.context = context;
        this.listener = listener;

        roomApi = new RoomApi();
        requestManager = new RequestManager();
    }

    /**
     * Cancels pending work, then disposes the manager. The isDisposed check lets this run more
     * than once.
     */
    public void resetRequests(){
        requestManager.cancelAll();
        if (!requestManager.isDisposed()){
            requestManager.dispose();
        }
    }

    /**
     * An empty roomId skips the network and delivers null. productId is optional and is sent only
     * when non-empty.
     */
    public void loadRoomProduct(final String productId, final String roomId) {
        requestManager.cancelAll();
        Subscription sub = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                if (!TextUtils.isEmpty(roomId)) {
                    // Base params are built per call and the room keys are added afterwards, so
                    // the room keys replace any base entry with the same name.
                    Map<String, String> params = BaseParamUtil.getInstance().buildParams(context);
                    params.put("roomId",roomId);
                    if (!TextUtils.isEmpty(productId)){
                        params.put("productId",productId);
                    }
                    String orderID = roomApi.fetchOrderId(params);
                    subscriber.onNext(orderID);
                }else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(String s) {
                // Listener may be null; results are then dropped.
                if (listener != null) {
                    listener.onResult(s);
                }
            }
        });
        requestManager.add(sub);
    }

    /**
     * Sends only the non-empty ids. If all three are empty, it delivers null without building base
     * params or calling the API.
     */
    public void loadItemInfo(final String roomId,final String productId,final String itemId){
        requestManager.cancelAll();
        Subscription sub = Observable.create(new Observable.OnSubscribe<RoomProduct>() {
            @Override
            public void call(Subscriber<? super RoomProduct> subscriber) {
                Map<String,String> paramsMap = new HashMap<>();
                if (!TextUtils.isEmpty(roomId))
                    paramsMap.put("roomId",roomId);
                if (!TextUtils.isEmpty(productId))
                    paramsMap.put("productId",productId);
                if (!TextUtils.isEmpty(itemId))
                    paramsMap.put("itemId",itemId);

                if (!paramsMap.isEmpty()){
                    Map<String, String> params = BaseParamUtil.getInstance().buildParams(context);
                    // putAll runs after the base params, so these ids override base keys with the
                    // same name.
                    params.putAll(paramsMap);
                    RoomProduct product = roomApi.fetchOrderDetail(params);
                    subscriber.onNext(product);
                }else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(new Subscriber<RoomProduct>() {
                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {}

                @Override
                public void onNext(RoomProduct roomProduct) {
                    if (listener != null) {
                        listener.onResult(roomProduct);
                    }
                }
            });
        requestManager.add(sub);
    }
}
