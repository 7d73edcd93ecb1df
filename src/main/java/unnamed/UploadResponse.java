/*
 * Holds an upload's HTTP status code and its body text, wrapped in Body so callers read it as
 * getBody().string().
 */
package unnamed;

/**
 * The server's answer to an upload (HttpClient2.upload): its status and body text.
 */
public class UploadResponse {
    public final int code;
    private final Body body;

    public UploadResponse(int code, String text) {
        this.code = code;
        this.body = new Body(text);
    }

    public boolean isSuccessful() {
        // Any 2xx code counts: 200 and 204 pass, 199 and 300 do not.
        return code >= 200 && code < 300;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        private final String text;

        Body(String text) {
            this.text = text;
        }

        public String string() {
            return text;
        }
    }
}
