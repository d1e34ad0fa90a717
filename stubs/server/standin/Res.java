/*
 * Stand-in server: one answer (status, content type, bytes). Handlers may return a Res, or any
 * other object: a String is sent as text, null as an empty body, anything else as JSON.
 */
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Res {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Res(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Res json(Object value) {
        return json(200, value);
    }

    public static Res json(int status, Object value) {
        return new Res(status, "application/json; charset=utf-8",
                State.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Res text(String text) {
        return new Res(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Res bytes(byte[] bytes, String contentType) {
        return new Res(200, contentType, bytes);
    }

    public static Res empty() {
        return new Res(200, "text/plain; charset=utf-8", new byte[0]);
    }

    /** The error body the app's ApiException handling reads: the status again as code, and a description. */
    public static Res error(int status, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("description", description);
        return json(status, error);
    }

    static Res of(Object value) {
        if (value instanceof Res) {
            return (Res) value;
        }
        if (value == null) {
            return empty();
        }
        if (value instanceof String) {
            return text((String) value);
        }
        return json(value);
    }
}
