package unnamed;

/**
 * The payment events. PaymentOrderService makes them under the names CreateOrder... (an order the
 * server made or refused) and CheckPay... (the server's check of a payment); the screens that hear
 * them (WebViewJS through its handler, PayDemoActivity on the bus) know them as Order... and
 * Pay...: the ones are the others.
 */
public class PayMessages {

    public static class OrderSuccess {
        /** The order string the payment SDK is handed (the server's "data"). */
        public final String orderInfo;
        public final String message;

        public OrderSuccess(String orderInfo) {
            this.orderInfo = orderInfo;
            this.message = orderInfo;
        }
    }

    public static class OrderFailure {
        public final String code;
        public final String message;

        public OrderFailure(String code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static class PaySuccess {
        public final String message;

        public PaySuccess(String message) {
            this.message = message;
        }
    }

    public static class PayFailure {
        public final String message;

        public PayFailure(String message) {
            this.message = message;
        }
    }

    public static class CreateOrderSuccess extends OrderSuccess {
        public CreateOrderSuccess(String orderInfo) {
            super(orderInfo);
        }
    }

    public static class CreateOrderFailed extends OrderFailure {
        public CreateOrderFailed(String code, String message) {
            super(code, message);
        }
    }

    public static class CheckPaySuccess extends PaySuccess {
        public CheckPaySuccess(String message) {
            super(message);
        }
    }

    public static class CheckPayFailed extends PayFailure {
        public CheckPayFailed(String message) {
            super(message);
        }
    }
}
