/*
 * Sends HTTP requests with HttpURLConnection and returns the reply as text, bytes, a bitmap or an
 * UploadResponse. The get and post variants all funnel into execute, which decodes as UTF-8 the
 * bytes that transfer reads. transfer opens one connection per call, writes a form body only when
 * one is given, and yields null on any exception or non-2xx status. upload has its own connection
 * code so it can stream a caller-chosen body with progress and keep the reply of an error status.
 * Every call blocks until the reply is read or timeoutMillis runs out, and each connection is
 * disconnected in a finally block.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's plain HTTP client: GET with query parameters and POST of a URL-encoded form, both
 * returning the reply's text. A failed call (no connection, a status other than 2xx) returns
 * ERROR_RESPONSE.
 */
public class HttpClient2 {
    public static final String ERROR_RESPONSE = "error";

    /**
     * Used as both the connect and the read timeout of every connection opened afterwards; being a
     * mutable static, a change affects all later calls from any thread.
     */
    public static int timeoutMillis = 15000;

    /**
     * "k1=v1&k2=v2", each part URL-encoded as UTF-8; null values are left out.
     */
    public static String encodeParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // A null value drops the whole pair, so {a=null, b="x y"} encodes as "b=x+y"
                    // (URLEncoder turns a space into '+'); pairs come out in the map's own
                    // iteration order.
                    if (e.getValue() == null) {
                        continue;
                    }
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    public static String buildUrl(String url, Map<String, String> params) {
        String query = encodeParams(params);
        // Null params, or params whose values are all null, leave the url unchanged with no
        // trailing '?'.
        if (query.length() == 0) {
            return url;
        }
        return url + (url.indexOf('?') < 0 ? "?" : (url.endsWith("?") || url.endsWith("&") ? "" : "&")) + query;
    }

    public static String get(String url) {
        return execute("GET", url, null);
    }

    public static String get(String url, Map<String, String> params) {
        return execute("GET", buildUrl(url, params), null);
    }

    public static String getText(String url, Map<String, String> params) {
        return get(url, params);
    }

    public static String post(String url, Map<String, String> params) {
        // Unlike GET, the parameters go in the body; an empty or null map still sends a POST, with
        // an empty form, because encodeParams returns "" rather than null.
        return execute("POST", url, encodeParams(params));
    }

    public static String httpPost(String url, Map<String, String> params) {
        return post(url, params);
    }

    public static String postForm(String url, Map<String, String> params) {
        return post(url, params);
    }

    public static String request(String url, Map<String, String> params) {
        return post(url, params);
    }

    public static String readText(String response) {
        return response == null ? null : response.trim();
    }

    /**
     * The image a JSON reply carries base64-encoded in its "data" field (the sign-in captcha);
     * null when the reply holds none.
     */
    public static byte[] decodeBytes(String json) {
        try {
            String data = new JSONObject(json).optString("data");
            // optString gives "" for a missing field, which maps to null here; malformed JSON or
            // bad base64 lands in the catch and also yields null.
            return data.length() == 0 ? null : Base64.decode(data, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    /** The body of a GET, or null when the call fails. */
    public static byte[] downloadBytes(String url) {
        return transfer("GET", url, null);
    }

    public static Bitmap downloadBitmap(String url) {
        byte[] bytes = downloadBytes(url);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static UploadResponse upload(String url, java.io.File file, String contentType, Map<String, String> headers, ProgressFileEntity.PercentListener listener) {
        byte[] data = CacheUtils.read(file.getPath());
        // When the file gives no bytes, returns null without opening a connection.
        return data == null ? null : upload(url, data, contentType, headers, listener);
    }

    /**
     * POSTs data as the request body, with the given headers (Content-Type defaults to
     * contentType); listener hears the percent sent. Null when no answer comes.
     */
    public static UploadResponse upload(String url, byte[] data, String contentType, Map<String, String> headers, ProgressFileEntity.PercentListener listener) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeoutMillis);
            conn.setReadTimeout(timeoutMillis);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    // Applied after the default Content-Type, so a "Content-Type" entry here
                    // replaces it.
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            // Must come before getOutputStream; it sends the body unbuffered with a known
            // Content-Length.
            conn.setFixedLengthStreamingMode(data.length);
            OutputStream out = conn.getOutputStream();
            for (int sent = 0; sent < data.length; ) {
                int n = Math.min(8192, data.length - sent);
                out.write(data, sent, n);
                sent += n;
                if (listener != null) {
                    // Reports after each 8192-byte chunk, computed in long so large bodies cannot
                    // overflow int: a 20000-byte body reports 40, 81, then 100. An empty body
                    // sends nothing and the listener is never called.
                    listener.onPercent((int) (sent * 100L / data.length));
                }
            }
            out.close();
            int status = conn.getResponseCode();
            // Unlike transfer, a status of 400 or above still produces an UploadResponse carrying
            // the error body; getErrorStream can be null, hence the check below.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buf.write(chunk, 0, n);
                }
                in.close();
            }
            return new UploadResponse(status, new String(buf.toByteArray(), "UTF-8"));
        } catch (Exception e) {
            Logger2.error("HttpClient2", "upload to " + url + " failed", e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String execute(String method, String url, String form) {
        try {
            byte[] body = transfer(method, url, form);
            // A failed transfer becomes the ERROR_RESPONSE text rather than null, so callers
            // compare against that constant.
            return body == null ? ERROR_RESPONSE : new String(body, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] transfer(String method, String url, String form) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeoutMillis);
            conn.setReadTimeout(timeoutMillis);
            conn.setRequestMethod(method);
            if (form != null) {
                byte[] body = form.getBytes("UTF-8");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = conn.getResponseCode();
            // Only 200 to 299 count as success; any other status returns null without reading the
            // body.
            if (status < 200 || status >= 300) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buf.write(chunk, 0, n);
            }
            in.close();
            return buf.toByteArray();
        } catch (Exception e) {
            Logger2.error("HttpClient2", method + " " + url + " failed", e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
