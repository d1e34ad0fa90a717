/*
 * Starts the stand-in server and signs in over HTTP through the app's own client setup
 * (ApiClients with the fismobile.server setting, so requests to the app's hosts reach the
 * stand-in): handshake, a refused wrong password, logon, a call with the token, a call without.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import modules.ApiClients;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A single test walks through one session. The client is built once in start(), and each later
 * change to accessToken reaches it through the supplier.
 */
public class StandInServerTest {
    private static final String API = "https://api.hsaportal.example/";
    private static final String LOGON = "https://api.benefits.example/ServiceProvider/services/user/logon";

    private StandInServer server;
    // The access token the client sends, as the app's PreferenceStore holds it.
    private String accessToken;
    private OkHttpClient client;

    @Before
    public void start() {
        server = StandInServer.start();
        System.setProperty("fismobile.server", server.baseUrl());
        client = ApiClients.okHttpClient(() -> accessToken);
    }

    @After
    public void stop() {
        System.clearProperty("fismobile.server");
        server.stop();
    }

    @Test
    public void signsInAndGuardsCallsWithTheToken() throws IOException {
        // The handshake is a POST whose inputs are all query parameters, sent with an empty body.
        // The authHeader in its JSON answer is the first token used.
        String handshake = call("POST", API + "handshake/performHandshake?userName=jane.doe&tpa=TPA1&nonUSServer=false", "").body;
        accessToken = JsonParser.parseString(handshake).getAsJsonObject().get("authHeader").getAsString();

        // A wrong password gets HTTP 401, plus a JSON body that repeats the code and describes the
        // error.
        Answer wrong = call("POST", LOGON, "{\"userName\":\"jane.doe\",\"password\":\"wrong\",\"nonUSServer\":\"false\"}");
        assertEquals(401, wrong.code);
        JsonObject error = JsonParser.parseString(wrong.body).getAsJsonObject();
        assertEquals(401, error.get("code").getAsInt());
        assertTrue(error.get("description").getAsString().contains("incorrect"));

        Answer logon = call("POST", LOGON, "{\"userName\":\"jane.doe\",\"password\":\"Summer2024!\",\"nonUSServer\":\"false\"}");
        assertEquals(200, logon.code);
        // As LoginService makes the access token from the logon answer.
        String decoded = URLDecoder.decode(logon.body, StandardCharsets.UTF_8);
        accessToken = "WRAP access_token=" + decoded.substring(decoded.indexOf("wrap_access_token=") + "wrap_access_token=".length());

        Answer info = call("GET", API + "user/shortUserInfo?locale=en", null);
        assertEquals(200, info.code);
        assertEquals("E1001", JsonParser.parseString(info.body).getAsJsonObject().get("employeeId").getAsString());

        // With the token cleared, the same route that just answered 200 now refuses with 401.
        accessToken = null;
        assertEquals(401, call("GET", API + "user/shortUserInfo?locale=en", null).code);
    }

    /**
     * Holds the status and body, which are read inside call() before the Response is closed.
     */
    private static final class Answer {
        final int code;
        final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private Answer call(String method, String url, String json) throws IOException {
        // A null json means no request body; OkHttp rejects a body on GET, so GET calls pass null.
        RequestBody body = json == null ? null : RequestBody.create(json, MediaType.get("application/json"));
        // The try-with-resources block closes the response, so its body must be read to a String
        // before returning.
        try (Response response = client.newCall(new Request.Builder().url(url).method(method, body).build()).execute()) {
            return new Answer(response.code(), response.body().string());
        }
    }
}
