package unnamed;

/**
 * What RoomPresenter hands the screens that subscribe to a studio: the order a subscription made
 * and the detail of an order.
 */
public interface ArticleDetailContract {
    interface ArticleDetailView extends SubscribeContract.SubscribeView {
        void onOrderDetailLoaded(OrderDetail orderDetail);
    }
}
