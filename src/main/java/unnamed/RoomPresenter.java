/*
 * Runs two room lookups on an IO thread and reports to the article detail view on the main thread:
 * fetching an order id for a room, and fetching an order detail from any mix of room, product and
 * item ids. Both share one CompositeSubscription and each load clears it first, so starting either
 * one cancels whatever the other still has pending. resetRequests cancels everything and leaves
 * the composite unsubscribed, after which no load delivers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RoomPresenter {

    private OrderRepository roomApi;
    private CompositeSubscription requestManager;
    private Context context;

    /**
     * May be null; every delivery checks it before calling.
     */
    private ArticleDetailContract.ArticleDetailView listener;

    public RoomPresenter(Context context,ArticleDetailContract.ArticleDetailView listener){
        this.context = context;
        this.listener = listener;

        roomApi = new OrderRepository();
        requestManager = new CompositeSubscription();
    }

    public void resetRequests(){
        requestManager.clear();
        if (!requestManager.isUnsubscribed()){
            requestManager.unsubscribe();
        }
    }

    /**
     * roomId is required and productId optional; the fetched order id goes to onSubscribeSuccess,
     * and errors are dropped without notifying the view.
     */
    public void loadRoomProduct(final String productId, final String roomId) {
        requestManager.clear();
        Subscription sub = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // With no roomId the view still gets onSubscribeSuccess, but with null.
                if (!TextUtils.isEmpty(roomId)) {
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
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(String s) {
                if (listener != null) {
                    listener.onSubscribeSuccess(s);
                }
            }
        });
        requestManager.add(sub);
    }

    public void loadItemInfo(final String roomId,final String productId,final String itemId){
        requestManager.clear();
        Subscription sub = Observable.create(new Observable.OnSubscribe<OrderDetail>() {
            @Override
            public void call(Subscriber<? super OrderDetail> subscriber) {
                // Only non-empty ids are collected, so an empty string never reaches the request
                // as a value.
                Map<String,String> paramsMap = new HashMap<>();
                if (!TextUtils.isEmpty(roomId))
                    paramsMap.put("roomId",roomId);
                if (!TextUtils.isEmpty(productId))
                    paramsMap.put("productId",productId);
                if (!TextUtils.isEmpty(itemId))
                    paramsMap.put("itemId",itemId);

                // The request runs if at least one id is present: roomId r1, an empty productId
                // and itemId i9 send roomId and itemId on top of tapp, tos, xsid and tappv. With
                // all three empty it reports null without a network call.
                if (!paramsMap.isEmpty()){
                    Map<String, String> params = BaseParamUtil.getInstance().buildParams(context);
                    params.putAll(paramsMap);
                    OrderDetail product = roomApi.fetchOrderDetail(params);
                    subscriber.onNext(product);
                }else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<OrderDetail>() {
                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    // Unlike loadRoomProduct, a failure here is reported to the view as null.
                    if (listener != null) {
                        listener.onOrderDetailLoaded(null);
                    }
                }

                @Override
                public void onNext(OrderDetail roomProduct) {
                    if (listener != null) {
                        listener.onOrderDetailLoaded(roomProduct);
                    }
                }
            });
        requestManager.add(sub);
    }
}
