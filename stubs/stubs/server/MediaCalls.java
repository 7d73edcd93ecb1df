/*
 * Stand-in for the app's servers: the upload token server (qiniu/qnToken) and the cloud store the
 * app uploads pictures and files to (its form upload, which the app's store client sends to the
 * environment's HTTP base at "/"), which then serves each file at the address the token gave.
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
        http.register("media/" + key, type, p -> state.file(key).data);
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            hash.append(String.format("%02x", b & 0xff));
        }
        return new JSONObject().put("key", key).put("hash", hash.toString()).toString();
    }
}
