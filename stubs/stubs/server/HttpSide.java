/*
 * Stand-in for the app's servers: the HTTP side of the stand-in server. It answers on a loopback
 * port; a call is routed by the tail of its path (e.g. "iq/getURoster.php"), so that the paths of
 * every environment the app names reach the same answer. Query and form parameters are merged.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class HttpSide {

    /** Answers one call with what it sends back: a String (sent as UTF-8) or the bytes themselves. */
    public interface HttpCall {
        Object answer(Map<String, String> params) throws Exception;
    }

    /** The parameter that holds the request's body as it came (for calls that post JSON, not a form). */
    public static final String BODY = "(body)";
    /** The body's bytes, one char each (ISO-8859-1), for calls that take files. */
    public static final String RAW = "(raw)";
    /** The request's Content-Type header ("null" when it has none). */
    public static final String CONTENT_TYPE = "(content-type)";
    /** The prefix of an upload's own fields (x-xm-meta-fromJid ...), each a parameter of its lower-case header name. */
    public static final String META = "x-xm-meta-";

    private final Map<String, HttpCall> calls = new LinkedHashMap<String, HttpCall>();
    private final Map<String, String> types = new HashMap<String, String>();
    private HttpServer server;

    /** A call whose answer is JSON, as most of the app's calls are. */
    public void register(String pathTail, HttpCall call) {
        register(pathTail, "application/json; charset=utf-8", call);
    }

    /** Also while serving: uploads add the address of each stored file (MediaCalls, ProfileCalls). */
    public synchronized void register(String pathTail, String contentType, HttpCall call) {
        calls.put(pathTail, call);
        types.put(pathTail, contentType);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        Object reply;
        try {
            // The whole request path: "//app/x" (a host ending in "/" before a path starting with one)
            // would otherwise parse as the authority "app".
            String tail = find(exchange.getRequestURI().toString().replaceFirst("[?#].*", ""));
            if (tail == null) {
                status = 404;
                reply = "{\"errorCode\":404,\"message\":\"no such call\"}";
            } else {
                Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
                byte[] raw = readAll(exchange.getRequestBody());
                String body = new String(raw, "UTF-8");
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                // only a form is read as one: an upload's bytes (a picture, a clip) need not decode
                if (contentType == null || contentType.startsWith("application/x-www-form-urlencoded")) {
                    params.putAll(parse(body));
                }
                params.put(BODY, body);
                params.put(RAW, new String(raw, "ISO-8859-1"));
                params.put(CONTENT_TYPE, String.valueOf(contentType));
                for (String header : exchange.getRequestHeaders().keySet()) {
                    if (header.toLowerCase().startsWith(META)) {
                        params.put(header.toLowerCase(), exchange.getRequestHeaders().getFirst(header));
                    }
                }
                HttpCall call;
                String callType;
                synchronized (this) {
                    call = calls.get(tail);
                    callType = types.get(tail);
                }
                reply = call.answer(params);
                type = callType;
            }
        } catch (Exception e) {
            status = 500;
            reply = "{\"errorCode\":500,\"message\":\"" + e + "\"}";
        }
        byte[] body = reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The registered path tail that ends the path, or null. */
    private synchronized String find(String path) {
        for (String tail : calls.keySet()) {
            if (path.endsWith("/" + tail)) {
                return tail;
            }
        }
        return null;
    }

    static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
