package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class CarouselPresenter {
    private Context context;
    private CarouselLoader loader;
    private AdContract.AdView view;

    private RequestManager subscriptionManager;

    public CarouselPresenter(AdContract.AdView view, Context context) {
        this.context = context;
        this.view = view;

        loader = new CarouselLoader();
        subscriptionManager = new RequestManager();
    }

    /**
     * Loads on IoScheduler and updates the view on MainScheduler. The subscription is kept in
     * subscriptionManager.
     */
    public void loadCarousels() {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<CarouselItem>>() {
            @Override
            public void call(Subscriber<? super List<CarouselItem>> subscriber) {
                Map<String, String> params = BaseParamUtil.getInstance().buildParams(context);
                List<CarouselItem> result = loader.loadCarousels(params);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(IoScheduler.getInstance())
                .observeOn(MainScheduler.getInstance())
                .subscribe(new Subscriber<List<CarouselItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CarouselItem> result) {
                        // result is null when the loader fails, so showCarousels must accept null.
                        view.showCarousels(result);
                    }
                });

        subscriptionManager.add(subscription);
    }
}
