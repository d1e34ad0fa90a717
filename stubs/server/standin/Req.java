/*
 * Stand-in server: one request as a handler sees it: method, path (without the leading "/"),
 * query parameters, headers, the body (raw, as JSON, or as a typed object), the server state, and
 * the signed-in user for routes that need the access token.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private final State state;
    JsonObject user;
    JsonObject signedIn;

    Req(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body, State state) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.state = state;
    }

    public State state() {
        return state;
    }

    /** The signed-in user's entry of the seed's "users" block; set on routes that need the token. */
    public JsonObject user() {
        return user;
    }

    /** The user the token was issued to: an administrator stays this while acting as an employee. */
    public JsonObject signedIn() {
        return signedIn;
    }

    /** The signed-in user's employeeId, the key of the per-user blocks of the other domains. */
    public String employeeId() {
        return user == null ? null : user.get("employeeId").getAsString();
    }

    /** This user's block of a domain (see State.forEmployee). */
    public JsonObject userData(String domain) {
        return state.forEmployee(domain, employeeId());
    }

    public String query(String name) {
        return query.get(name);
    }

    /** A query parameter that must be present; a missing one answers 400. */
    public String require(String name) {
        String value = query.get(name);
        if (value == null) {
            throw ApiError.badRequest("Missing parameter " + name);
        }
        return value;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    public byte[] bodyBytes() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON; null when the body is empty. */
    public JsonElement json() {
        return body.length == 0 ? null : JsonParser.parseString(bodyText());
    }

    /** The body as a JSON object; an empty or non-object body answers 400. */
    public JsonObject jsonObject() {
        JsonElement element = json();
        if (element == null || !element.isJsonObject()) {
            throw ApiError.badRequest("Expected a JSON object body");
        }
        return element.getAsJsonObject();
    }

    public <T> T body(Class<T> type) {
        return State.GSON.fromJson(bodyText(), type);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> result = new LinkedHashMap<>();
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }
}
