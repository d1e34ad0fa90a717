/*
 * Stand-in server: the routes. A route is a method and a path relative to the server root
 * ("user/shortUserInfo"), with the access it needs: NONE, HANDSHAKE (the header a handshake
 * issued, or a valid token) or TOKEN (Authorization "WRAP access_token=<token>" from logon; the
 * default). A request without what its route needs gets 401; an unknown route 404; both with the
 * JSON error body. An administrator's token acts as the employee its requests name (State.actAs).
 */
package standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public enum Auth { NONE, HANDSHAKE, TOKEN }

    public static final String TOKEN_PREFIX = "WRAP access_token=";

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** A route that needs the access token. */
    public void route(String method, String path, Handler handler) {
        route(method, path, Auth.TOKEN, handler);
    }

    public void route(String method, String path, Auth auth, Handler handler) {
        String key = key(method, path);
        if (routes.containsKey(key)) {
            throw new IllegalStateException("Route registered twice: " + key);
        }
        routes.put(key, new Route(auth, handler));
    }

    Res dispatch(Req req) {
        Route route = routes.get(key(req.method, req.path));
        if (route == null) {
            return Res.error(404, "Not found: " + req.method + " /" + req.path);
        }
        String authorization = req.header("Authorization");
        JsonObject user = userForAuthorization(req.state(), authorization);
        req.signedIn = user;
        if (State.isAdministrator(user)) {
            // An administrator's request that names an employee acts as that employee from then on.
            String token = token(authorization);
            if (req.query("tpaId") != null && req.query("employerId") != null && req.query("employeeId") != null) {
                req.state().actAs(token, user, req.query("tpaId"), req.query("employerId"), req.query("employeeId"));
            }
            JsonObject employee = req.state().actingFor(token);
            if (employee != null) {
                user = employee;
            }
        }
        if (route.auth == Auth.TOKEN && user == null) {
            return Res.error(401, "Unauthorized: the access token is missing or not valid.");
        }
        if (route.auth == Auth.HANDSHAKE && user == null && !req.state().isHandshake(authorization)) {
            return Res.error(401, "Unauthorized: no handshake was made.");
        }
        req.user = user;
        try {
            synchronized (req.state()) {
                return Res.of(route.handler.handle(req));
            }
        } catch (ApiError e) {
            return Res.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return Res.error(500, "Internal error: " + e);
        }
    }

    /** The token is what follows the prefix, up to the first "&" (the logon answer's parameters follow it). */
    static JsonObject userForAuthorization(State state, String authorization) {
        String token = token(authorization);
        return token == null ? null : state.userForToken(token);
    }

    static String token(String authorization) {
        if (authorization == null || !authorization.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        String token = authorization.substring(TOKEN_PREFIX.length());
        int amp = token.indexOf('&');
        return amp < 0 ? token : token.substring(0, amp);
    }

    private static String key(String method, String path) {
        return method.toUpperCase() + " " + (path.startsWith("/") ? path.substring(1) : path);
    }
}
