/*
 * Stand-in server, routes of the sign-in (ApiHandshakeService, ApiUserService): the handshake
 * issues the auth header; analyze tells the app how to go on for a login name; logon checks user
 * name and password against the seed's "users" block and answers wrap_access_token=<token>, the
 * token every later call carries; the user routes answer the signed-in user's blocks.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static standin.Router.Auth.HANDSHAKE;
import static standin.Router.Auth.NONE;

final class AuthRoutes {
    /** Where logon goes: the sign-in hosts the app names share this path. */
    static final String LOGON = "ServiceProvider/services/user/logon";

    private AuthRoutes() {
    }

    static void register(Router router) {
        router.route("POST", "handshake/performHandshake", NONE, AuthRoutes::handshake);
        router.route("POST", "user/analyze", HANDSHAKE, AuthRoutes::analyze);
        router.route("POST", LOGON, HANDSHAKE, AuthRoutes::logon);
        // The token's own user: an administrator acting as an employee keeps its own record.
        router.route("GET", "user/shortUserInfo", req -> req.signedIn().get("shortUserInfo"));
        router.route("GET", "user/getUserInfoDetails", req -> req.user().get("shortUserInfo"));
        router.route("GET", "user/beneficiaryListForSecurityProfile", req -> req.user().get("beneficiaryListForSecurityProfile"));
        router.route("GET", "user/innoassociations", req -> req.user().get("innoassociations"));
        router.route("GET", "user/getInnoPartners", req -> req.user().get("innoPartners"));
    }

    // Answered as JSON text; the app reads the header with getAuthHeader("authHeader").
    private static Object handshake(Req req) {
        JsonObject answer = new JsonObject();
        answer.addProperty("authHeader", req.state().newHandshake(req.require("userName")));
        return State.GSON.toJson(answer);
    }

    // An unknown login name gets the fake-password path, so the answer does not tell whether the
    // name exists.
    private static Object analyze(Req req) {
        String loginName = req.require("loginName");
        JsonObject user = req.state().findUser(loginName);
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.addProperty("userTypeCde", 0);
            answer.addProperty("analyzeRequestStatus", "SHOW_FAKE_PASSWORD");
        } else {
            answer.add("userTypeCde", user.get("userTypeCde"));
            // A user may be seeded with another status (e.g. SHOW_CHAL_QUESTIONS) and with two-factor needs.
            answer.addProperty("analyzeRequestStatus", isLocked(user) ? "USER_LOCKED"
                    : user.has("analyzeStatus") ? user.get("analyzeStatus").getAsString() : "SHOW_PASSWORD");
            answer.addProperty("twoFaRequired", user.has("twoFaRequired") && user.get("twoFaRequired").getAsBoolean());
            answer.addProperty("isMfaOtpSmsNeeded", user.has("mfaOtpSmsNeeded") && user.get("mfaOtpSmsNeeded").getAsBoolean());
        }
        return answer;
    }

    private static Object logon(Req req) {
        JsonObject credentials = req.jsonObject();
        JsonObject user = req.state().findUser(string(credentials.get("userName")));
        if (user == null || !user.get("password").getAsString().equals(string(credentials.get("password")))) {
            throw new ApiError(401, "Unauthorized: the user name or password is incorrect.");
        }
        if (isLocked(user)) {
            throw new ApiError(401, "User account is locked out.");
        }
        String token = req.state().issueToken(user);
        return "wrap_access_token=" + URLEncoder.encode(token, StandardCharsets.UTF_8) + "&wrap_access_token_expires_in=1800";
    }

    private static boolean isLocked(JsonObject user) {
        return user.has("locked") && user.get("locked").getAsBoolean();
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
