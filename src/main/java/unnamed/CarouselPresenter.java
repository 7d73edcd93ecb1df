/*
 * Loads carousel ads on an io thread through CarouselLoader, using the shared parameter map built
 * from the context. The resulting list goes to the ad view on the main thread. Each subscription
 * is gathered into one composite, which resetRequests cancels.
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

public class CarouselPresenter {
    private Context context;
    private CarouselLoader loader;
    private AdContract.AdView view;

    /**
     * Collects every load started by loadAds. After it is unsubscribed, RxJava 1 cancels any
     * subscription added to it immediately.
     */
    private CompositeSubscription subscriptionManager;

    public CarouselPresenter(AdContract.AdView view, Context context) {
        this.context = context;
        this.view = view;

        loader = new CarouselLoader();
        subscriptionManager = new CompositeSubscription();
    }

    /**
     * Cancels a load still in flight, so that its result reaches no destroyed view.
     */
    public void resetRequests() {
        subscriptionManager.unsubscribe();
    }

    public void loadAds() {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<CarouselItem>>() {
            @Override
            public void call(Subscriber<? super List<CarouselItem>> subscriber) {
                Map<String, String> params = BaseParamUtil.getInstance().buildParams(context);
                // result is null whenever the loader fails. It is emitted unchanged, so the view
                // receives null rather than an error callback.
                List<CarouselItem> result = loader.loadCarousels(params);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CarouselItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CarouselItem> result) {
                        // Delivered on the main thread because of observeOn, so the view may
                        // update its widgets here.
                        view.onAdsLoaded(result);
                    }
                });

        subscriptionManager.add(subscription);
    }
}
