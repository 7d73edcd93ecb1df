/*
 * Stand-in for the app's servers: the live-class payment calls (unnamed.PaymentOrderService).
 * payment/mobilePay.do makes an order for a signed request (jid, courseId, timeStamp, sign = SHA-1
 * hex of "courseId<c>jid<j>timeStamp<t>" + the app's salt) and answers the order string the payment
 * SDK is handed; payment/mobileCallBackReturn.do checks a payment result the app hands back: it
 * counts only for an order made here, unpaid so far, that the result reports as a success.
 */
package stubs.server;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentCalls {
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    public static class Order {
        public final String tradeNo;
        public final String jid;
        public final String courseId;
        public volatile boolean paid;

        Order(String tradeNo, String jid, String courseId) {
            this.tradeNo = tradeNo;
            this.jid = jid;
            this.courseId = courseId;
        }

        /** The order as the payment SDK takes it: key="value" pairs joined by "&". */
        public String orderInfo() {
            return "out_trade_no=\"" + tradeNo + "\"&subject=\"" + courseId + "\"&body=\"" + jid + "\"";
        }
    }

    /** The orders made, by trade number, in the order they were made. */
    public final Map<String, Order> orders = new LinkedHashMap<String, Order>();

    public void register(HttpSide http) {
        http.register("payment/mobilePay.do", this::createOrder);
        http.register("payment/mobileCallBackReturn.do", this::checkPayment);
    }

    String createOrder(Map<String, String> params) throws Exception {
        String jid = params.get("jid");
        String courseId = params.get("courseId");
        String timeStamp = params.get("timeStamp");
        if (jid == null || courseId == null || timeStamp == null
                || !sha1("courseId" + courseId + "jid" + jid + "timeStamp" + timeStamp + SIGN_SALT).equals(params.get("sign"))) {
            return new JSONObject().put("status", 2).put("message", "签名错误").toString();
        }
        Order order;
        synchronized (orders) {
            order = new Order("T" + (orders.size() + 1) + ServerState.newId().substring(0, 6), jid, courseId);
            orders.put(order.tradeNo, order);
        }
        return new JSONObject().put("status", 0).put("data", order.orderInfo()).toString();
    }

    String checkPayment(Map<String, String> params) throws Exception {
        Order order;
        synchronized (orders) {
            order = orders.get(params.get("out_trade_no"));
        }
        if (order == null) {
            return new JSONObject().put("status", 1).put("message", "订单不存在").toString();
        }
        if (order.paid || !"true".equals(params.get("success")) || params.get("sign") == null) {
            return new JSONObject().put("status", 1).put("message", "订单未支付").toString();
        }
        order.paid = true;
        return new JSONObject().put("status", 0).toString();
    }

    static String sha1(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
