/*
 * Stand-in server: the state it keeps in memory, seeded from the one data file standin/seed.json
 * (read from the test class path). The seed's top-level keys are the domains ("users", "language",
 * "config", "accounts", "activity", ...); each domain's routes read and change their block, so a
 * write is seen by later reads. Also keeps the handshakes and access tokens it has issued.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class State {
    /** The JSON of the server; dates as the app's client writes them. */
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").serializeNulls().create();

    public static final String SEED = "standin/seed.json";

    private final JsonObject root;
    private final Map<String, String> handshakes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    // token -> user name of the employee an administrator's token acts as
    private final Map<String, String> actingAs = new HashMap<>();

    public State(JsonObject root) {
        this.root = root;
    }

    /** A fresh state from the seed file. */
    public static State fromSeed() {
        InputStream in = State.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) {
            throw new IllegalStateException(SEED + " is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized JsonObject root() {
        return root;
    }

    /** A domain's block (top-level key of the seed); an absent one is created empty. */
    public synchronized JsonObject section(String domain) {
        JsonElement block = root.get(domain);
        if (block == null || !block.isJsonObject()) {
            JsonObject created = new JsonObject();
            root.add(domain, created);
            return created;
        }
        return block.getAsJsonObject();
    }

    /**
     * One employee's block inside a domain's block, keyed by employeeId (for example
     * "accounts": {"E1001": {...}}); an absent one is created empty.
     */
    public synchronized JsonObject forEmployee(String domain, String employeeId) {
        JsonObject block = section(domain);
        JsonElement entry = block.get(employeeId);
        if (entry == null || !entry.isJsonObject()) {
            JsonObject created = new JsonObject();
            block.add(employeeId, created);
            return created;
        }
        return entry.getAsJsonObject();
    }

    public synchronized JsonArray users() {
        return root.getAsJsonArray("users");
    }

    /** The user with this user name (the app sends it lower-cased), or null. */
    public synchronized JsonObject findUser(String userName) {
        if (userName == null) {
            return null;
        }
        for (JsonElement element : users()) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userName").getAsString().equalsIgnoreCase(userName.trim())) {
                return user;
            }
        }
        return null;
    }

    /** Issues the header a handshake answers with; the app sends it as Authorization until logon. */
    public synchronized String newHandshake(String userName) {
        String header = "HSK " + UUID.randomUUID();
        handshakes.put(header, userName);
        return header;
    }

    public synchronized boolean isHandshake(String header) {
        return header != null && handshakes.containsKey(header);
    }

    /** Issues an access token for the user (the value the logon answer carries). */
    public synchronized String issueToken(JsonObject user) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, user.get("userName").getAsString());
        return token;
    }

    /** The user an access token belongs to, or null when it was never issued or was revoked. */
    public synchronized JsonObject userForToken(String token) {
        String userName = tokens.get(token);
        return userName == null ? null : findUser(userName);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
        actingAs.remove(token);
    }

    /**
     * Impersonation: an administrator's token acts as the employee of the administrator's TPA that
     * a request names (tpaId, employerId and employeeId); naming the administrator's own ids ends it.
     */
    public synchronized void actAs(String token, JsonObject administrator, String tpaId, String employerId, String employeeId) {
        if (!administrator.get("tpaId").getAsString().equals(tpaId)) {
            return;
        }
        for (JsonElement element : users()) {
            JsonObject user = element.getAsJsonObject();
            if (tpaId.equals(user.get("tpaId").getAsString()) && user.get("employeeId").getAsString().equals(employeeId)
                    && user.get("employerId").getAsString().equals(employerId)) {
                if (user == administrator) {
                    actingAs.remove(token);
                } else {
                    actingAs.put(token, user.get("userName").getAsString());
                }
                return;
            }
        }
    }

    /** The employee an administrator's token acts as, or null. */
    public synchronized JsonObject actingFor(String token) {
        String userName = actingAs.get(token);
        return userName == null ? null : findUser(userName);
    }

    /** Whether the user is an administrator (may search employees and act as them). */
    public static boolean isAdministrator(JsonObject user) {
        return user != null && user.has("administrator") && user.get("administrator").getAsBoolean();
    }
}
