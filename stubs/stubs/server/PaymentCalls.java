/*
 * Stand-in for the app's servers: the live-class payment calls (unnamed.PaymentOrderService).
 * payment/mobilePay.do makes an order for a signed request (jid, courseId, timeStamp, sign = SHA-1
 * hex of "courseId<c>jid<j>timeStamp<t>" + the app's salt) whose buyer is an account that is signed
 * in, and answers the order string the payment SDK is handed; it names the buyer's session.
 * payment/mobileCallBackReturn.do checks a payment result the app hands back: as a billing
 * stand-in it counts one only when the result is the one the payment SDK's stand-in signed for
 * that order (PayTask.verify: only a test's PayTask.answerForTest makes it sign), for an order
 * made here, unpaid so far, whose buyer's session is still open.
 */
package stubs.server;

import com.alipay.sdk.app.PayTask;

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
        /** The buyer's session when the order was made: its payment is signed for it. */
        final String session;
        public volatile boolean paid;

        Order(String tradeNo, String jid, String courseId, String session) {
            this.tradeNo = tradeNo;
            this.jid = jid;
            this.courseId = courseId;
            this.session = session;
        }

        /** The order as the payment SDK takes it: key="value" pairs joined by "&" (the session by its digest). */
        public String orderInfo() {
            return "out_trade_no=\"" + tradeNo + "\"&subject=\"" + courseId + "\"&body=\"" + jid
                    + "\"&buyer_session=\"" + ServerState.digest("SHA-1", session) + "\"";
        }
    }

    private final ServerState state;

    public PaymentCalls(ServerState state) {
        this.state = state;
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
        ServerState.Account buyer = state.findAccount(jid);
        String session = buyer == null ? null : state.latestSession(buyer.jid);
        if (session == null) {
            return new JSONObject().put("status", 3).put("message", buyer == null ? "买家不存在" : "买家未登录").toString();
        }
        Order order;
        synchronized (orders) {
            order = new Order("T" + (orders.size() + 1) + ServerState.newId().substring(0, 6), buyer.jid, courseId, session);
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
        if (order.paid || !"true".equals(params.get("success")) || !PayTask.verify(order.orderInfo(), params.get("sign"))
                || !order.jid.equals(state.sessionOwner(order.session))) {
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
