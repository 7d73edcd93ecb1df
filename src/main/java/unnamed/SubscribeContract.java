package unnamed;

public interface SubscribeContract {
    interface SubscribeView {
        /** The order made by a subscription: its id, or null when it failed. */
        void onSubscribeSuccess(String orderId);
    }
}
