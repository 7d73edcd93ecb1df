/*
 * Makes requests to two order endpoints and extracts either an order id or an OrderDetail. Each
 * method returns null on transport failure, on a non-zero code or when data is missing.
 */
package unnamed;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRepository {
    public String fetchOrderId(Map<String, String> params) {
        String response = HttpClient2.request(UrlConfig.getInstance().getOrderIdUrl(), params);
        boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
        if(!error) {
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                int code = json.optInt("code");
                if(code == 0) {
                    JSONObject object = json.getJSONObject("data");
                    // optString gives an empty string when orderId is absent. A successful
                    // response without an id therefore returns "" rather than null.
                    String orderId = object.optString("orderId");
                    return orderId;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public OrderDetail fetchOrderDetail(Map<String, String> params) {
        String response = HttpClient2.request(UrlConfig.getInstance().getOrderDetailUrl(), params);
        boolean error = HttpClient2.ERROR_RESPONSE.equals(response);
        if(!error) {
            try {
                JSONObject json = JSONObjectInstrumentation.init(response);
                int code = json.optInt("code");
                if(code == 0) {
                    JSONObject object = json.getJSONObject("data");
                    // Each field uses optString, so missing keys become empty strings, not null.
                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.id = object.optString("id");
                    orderDetail.category = object.optString("category");
                    orderDetail.orderNotice = object.optString("orderNotice");
                    return orderDetail;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
