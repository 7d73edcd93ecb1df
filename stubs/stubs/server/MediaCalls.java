/*
 * Stand-in for the app's servers: the upload token server (qiniu/qnToken) and the cloud store the
 * app uploads pictures and files to (its form upload, which the app's store client sends to the
 * environment's HTTP base at "/"), which then serves each file at the address the token gave
 * (a video's frame as a placeholder picture); and the map maker's static map images.
 */
package stubs.server;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class MediaCalls {
    private final ServerState state;
    private final HttpSide http;
    private final Supplier<String> httpBase;

    public MediaCalls(ServerState state, HttpSide http, Supplier<String> httpBase) {
        this.state = state;
        this.http = http;
        this.httpBase = httpBase;
    }

    public void register() {
        http.register("qnToken", this::token);
        http.register("", this::upload);
        http.register("staticimage/v2", "image/png", MediaCalls::staticMap);
    }

    /**
     * A stored file at its address. A video's frame (the store's "?vframe/png/offset/1/w/480/h/640")
     * is a plain dark picture of the size asked: the stand-in decodes no video.
     */
    static HttpSide.HttpCall stored(ServerState state, String key) {
        return params -> {
            for (String asked : params.keySet()) {
                if (asked.startsWith("vframe/")) {
                    return HomeCalls.png(HomeCalls.picture("37474F", size(asked, "w", 480), size(asked, "h", 640)));
                }
            }
            return state.file(key).data;
        };
    }

    /** The number after "/name/" in a path-like spec, or the default. */
    private static int size(String spec, String name, int otherwise) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/" + name + "/(\\d+)").matcher(spec);
        return m.find() ? Math.min(2048, Integer.parseInt(m.group(1))) : otherwise;
    }

    /**
     * The map maker's static map (ImeUrlHelper.staticMapUrl, through the environment settings): a
     * plain field of the size asked, with a red marker where "markers" (lng,lat) lies from its
     * "center" at the zoom asked. No map is drawn.
     */
    static Object staticMap(Map<String, String> params) throws Exception {
        int width = Math.min(2048, Integer.parseInt(params.get("width")));
        int height = Math.min(2048, Integer.parseInt(params.get("height")));
        String[] center = params.get("center").split(",");
        String[] marker = params.get("markers").split(",");
        double perDegree = 256 * Math.pow(2, Integer.parseInt(params.get("zoom"))) / 360;
        int x = (int) Math.round(width / 2.0 + (Double.parseDouble(marker[0]) - Double.parseDouble(center[0])) * perDegree);
        int y = (int) Math.round(height / 2.0 - (Double.parseDouble(marker[1]) - Double.parseDouble(center[1])) * perDegree);
        java.awt.image.BufferedImage map = HomeCalls.picture("E8F0D8", width, height);
        java.awt.Graphics2D g = map.createGraphics();
        g.setColor(new java.awt.Color(0xD32F2F));
        g.fillOval(x - 8, y - 8, 16, 16);
        g.dispose();
        return HomeCalls.png(map);
    }

    /** userToken = the session token -> {errorCode 0, data {key, token, url, thumbnailUrl}}. */
    String token(Map<String, String> params) throws Exception {
        String owner = state.sessionOwner(params.get("userToken"));
        if (owner == null) {
            return new JSONObject().put("errorCode", 401).put("message", "not signed in").toString();
        }
        String[] upload = state.issueUpload(owner);
        String url = httpBase.get() + "/media/" + upload[0];
        JSONObject data = new JSONObject().put("key", upload[0]).put("token", upload[1])
                .put("url", url).put("thumbnailUrl", url + "?imageView2/2/w/200");
        return new JSONObject().put("errorCode", 0).put("data", data).toString();
    }

    /** The store's form upload (multipart: token, key, file) -> {key, hash}; a bad token fails. */
    Object upload(Map<String, String> params) throws Exception {
        String contentType = params.get(HttpSide.CONTENT_TYPE);
        int at = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/") || at < 0) {
            throw new IllegalArgumentException("not an upload");
        }
        Map<String, String> fields = new HashMap<String, String>();
        Map<String, String> types = new HashMap<String, String>();
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        for (String part : params.get(HttpSide.RAW).split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headEnd < 0 || !name.find() || name.start() > headEnd) {
                continue;
            }
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n]*)").matcher(part.substring(0, headEnd));
            types.put(name.group(1), type.find() ? type.group(1).trim() : null);
            String value = part.substring(headEnd + 4);
            fields.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        final byte[] data = fields.containsKey("file") ? fields.get("file").getBytes(StandardCharsets.ISO_8859_1) : null;
        String key = fields.get("key");
        final String type = types.get("file") != null ? types.get("file") : "application/octet-stream";
        if (data == null || !state.storeUpload(fields.get("token") == null ? null : new String(
                fields.get("token").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), key, type, data)) {
            throw new IllegalArgumentException("bad upload token");
        }
        http.register("media/" + key, type, stored(state, key));
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            hash.append(String.format("%02x", b & 0xff));
        }
        return new JSONObject().put("key", key).put("hash", hash.toString()).toString();
    }
}
