/*
 * Sends one batch of events as a signed HTTP POST. saveEvents turns each event into a small map
 * and wraps the list with the app, device and session maps from buildBodyParams, then serialises
 * the result to JSON. The common params go into the query string. Together with a SHA-1 of the
 * JSON, they also feed an HMAC signature sent in the X-Sign header. The callback learns whether a
 * 2xx answer came back. Only addSession keeps state; flush, getCurrentSession and
 * setCurrentSession do nothing here.
 */
package unnamed;

import android.text.TextUtils;

import com.blueware.agent.android.instrumentation.HttpInstrumentation;
import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpReporter implements SessionStorage {
	public AppInfo appInfo;
	public DeviceInfo deviceInfo;
	public Session3 session;

	/**
	 * Query parameters, which are also the signed fields; tuid falls back to an empty string when
	 * the session's appVersion is null or empty.
	 */
	public HashMap<String, String> buildCommonParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("tapp", appInfo.appId);
		params.put("tos", "android");
		params.put("tosv", deviceInfo.osVersion);
		params.put("tappv", appInfo.version);

		if (!TextUtils.isEmpty(session.appVersion))
			params.put("tuid", session.appVersion);
		else {
			params.put("tuid", "");
		}
		return params;
	}

	/**
	 * Three nested maps keyed app, device and session; saveEvents adds the events list beside them
	 * before converting to JSON.
	 */
	public HashMap<String, Object> buildBodyParams() {
		HashMap<String, Object> params = new HashMap<String, Object>();

		HashMap<String, Object> m1 = new HashMap<String, Object>();
		m1.put("appid", appInfo.appId);
		m1.put("version", appInfo.version);
		m1.put("build", appInfo.build);
		m1.put("channel", appInfo.channel);
		params.put("app", m1);

		HashMap<String, Object> m2 = new HashMap<String, Object>();
		m2.put("udid", deviceInfo.deviceId);
		m2.put("model", deviceInfo.model);
		m2.put("osv", deviceInfo.osVersion);
		m2.put("os", "android");
		m2.put("screen", deviceInfo.screen);
		params.put("device", m2);

		HashMap<String, Object> m3 = new HashMap<String, Object>();
		m3.put("sid", session.userId);
		m3.put("network", session.channel);
		m3.put("uid", session.appVersion);
		m3.put("usource", session.product);
		m3.put("lat", session.latitude);
		m3.put("lng", session.longitude);
		params.put("session", m3);

		return params;
	}

	@Override
	public void flush() {
	}

	@Override
	public Session3 getCurrentSession() {
		return null;
	}

	@Override
	public void saveEvents(ArrayList<Event> events,
			SessionStorage.SaveCallback callback) {
		// Built before the empty check, so appInfo, deviceInfo and session must already be set
		// even for an empty list.
		HashMap<String, String> params = buildCommonParams();

		// Null or empty input returns without calling the callback.
		if ((events == null) || (events.size() == 0))
			return;
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		Iterator<Event> iterator = events.iterator();
		for (;;) {
			if (!iterator.hasNext())
				break;
			Event event = iterator.next();
			HashMap<String, Object> jsonMap = new HashMap<String, Object>();
			jsonMap.put("event", event.name);
			jsonMap.put("createdAt", Integer.valueOf(event.createdAt));
			// type and label are left out of an event's map when null, while name and createdAt
			// are always present.
			if (event.type != null) {
				jsonMap.put("type", event.type);
			}

			if (event.label != null) {
				jsonMap.put("label", event.label);
			}

			list.add(jsonMap);
		}

		HashMap<String, Object> jsonMap = buildBodyParams();
		jsonMap.put("events", list);

		JSONObject jsonObject = JsonConverter.toJson(jsonMap);
		String content;
		if (!(jsonObject instanceof JSONObject)) {
			content = jsonObject.toString();
		} else {
			content = JSONObjectInstrumentation
					.toString((JSONObject) jsonObject);
		}

		// The signature covers the JSON bytes before URL encoding, taken in the platform default
		// charset.
		String param = sign(params, content.getBytes(), appInfo.secret);
		HttpPost httppost = new HttpPost();
		applyQuery(httppost, params);

		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			// The Base64 signature can contain +, / and =, so it is URL-encoded for the header.
			httppost.addHeader("X-Sign", URLEncoder.encode(param, "UTF-8"));
			httppost.addHeader("Content-Type", "text/html; charset=UTF-8");

			// The body goes out URL-encoded, while the signed SHA-1 was taken over the unencoded
			// JSON.
			content = URLEncoder.encode(content, "UTF-8");
			httppost.setEntity(new StringEntity(content));

			httpClient.getParams().setBooleanParameter(
					"http.protocol.expect-continue", false);

			// Connect and read timeouts are both 15 seconds, given in milliseconds.
			httpClient.getParams()
					.setParameter("http.connection.timeout", 15000);
			httpClient.getParams().setParameter("http.socket.timeout", 15000);

			HttpResponse response;
			if (!(httpClient instanceof HttpClient)) {
				response = httpClient.execute(httppost);
			} else {
				response = HttpInstrumentation.execute(
						(HttpClient) httpClient, httppost);
			}

			// Success means a response arrived with a 2xx status code.
			int status = response.getStatusLine().getStatusCode();
			content = EntityUtils.toString(response.getEntity());

			if (callback != null)
				callback.onResult(status >= 200 && status < 300);
		} catch (Exception e) {
			e.printStackTrace();

			String failName = failMessage;
			if (callback != null)
				callback.onResult(false);
		} finally {
			// Runs on every path, so each call opens and shuts down its own client.
			httpClient.getConnectionManager().shutdown();
		}
	}

	@Override
	public void addSession(Session3 session) {
		this.session = session;
	}

	@Override
	public void setCurrentSession(Session3 tracker) {
	}

	/**
	 * Each value is URL-encoded and the pairs are joined with & in HashMap iteration order, so
	 * {tos=android, tapp=sample} could give tos=android&tapp=sample. The full URL passes through
	 * EnvironmentConfig.at before use.
	 */
	public void applyQuery(HttpPost httppost, HashMap<String, String> params) {
		ArrayList<String> list = new ArrayList<String>();

		for (String key : params.keySet()) {
			String value = params.get(key);
			try {
				value = URLEncoder.encode(value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// If encoding fails, the raw value is used.
				e.printStackTrace();
			}

			list.add(key + "=" + value);
		}

		String query = "";
		for (int i = 0; i < list.size(); i++) {
			query += list.get(i);
			if (i != list.size() - 1) {
				query += "&";
			}
		}

		httppost.setURI(URI.create(EnvironmentConfig
				.at("https://data-api.examplesoft.example/report/info.do?"
						+ query)));
	}

	// HMAC-SHA256 over the key-sorted parameters joined with the SHA-1 of the body
	public String sign(HashMap<String, String> params, byte[] bytes,
			String secret) {
		// Keys are sorted and each name is glued to its value with no separator, so {tos=android,
		// tapp=x} gives "tappxtosandroid". A ":" and the hex SHA-1 then follow; with no params,
		// the data is just ":" plus the hash.
		String join = "";
		if (params.size() > 0) {
			Object[] keys = params.keySet().toArray();
			Arrays.sort(keys);

			ArrayList<String> list = new ArrayList<String>();

			for (Object key : keys) {
				String name = (String) key;
				String value = params.get(name);
				list.add(name + value);
			}

			for (String value : list) {
				join = join + value;
			}
		}

		String data = join + ":" + SignUtils.sha1Hex(bytes);
		String sign = SignUtils.hmacSha256Base64(secret, data);
		return sign;
	}

	public static String failMessage = "http_client_fail";
}
