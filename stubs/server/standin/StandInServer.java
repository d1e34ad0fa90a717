/*
 * Stand-in server: the stand-in for the app's back end, a small HTTP server on 127.0.0.1 (the
 * JDK's com.sun.net.httpserver, JSON with Gson) that answers the calls of the app's service
 * interfaces from its in-memory State, seeded from standin/seed.json. Tests start it, set the
 * system property fismobile.server to baseUrl(), and the app's HTTP client then sends every
 * request here. Each domain registers its routes in its own class, listed in start().
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final Router router = new Router();
    // When a request last came in or was answered, for tests that wait for the app's calls to end.
    private static volatile long lastRequestNanos = System.nanoTime();

    private StandInServer(State state) throws IOException {
        this.state = state;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1 with a fresh state from the seed file. */
    public static StandInServer start() {
        try {
            StandInServer standIn = new StandInServer(State.fromSeed());
            Router router = standIn.router;
            // One line per domain: its routes class registers its calls.
            ConfigRoutes.register(router);
            AuthRoutes.register(router);
            LanguageRoutes.register(router);
            AccountsRoutes.register(router);
            ActivityRoutes.register(router);
            PaymentsRoutes.register(router);
            ContributionsRoutes.register(router);
            DocumentsRoutes.register(router);
            CardsRoutes.register(router);
            ChallengeRoutes.register(router);
            SignupRoutes.register(router);
            ProfileRoutes.register(router);
            DependentsRoutes.register(router);
            MessagesRoutes.register(router);
            OpportunitiesRoutes.register(router);
            CareRoutes.register(router);
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in server did not start", e);
        }
    }

    /** For example http://127.0.0.1:40123/ (ends with "/"): the value for fismobile.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public State state() {
        return state;
    }

    /** Nanoseconds (System.nanoTime) since a request last came in or was answered. */
    public static long nanosSinceLastRequest() {
        return System.nanoTime() - lastRequestNanos;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastRequestNanos = System.nanoTime();
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = exchange.getRequestURI().getRawPath();
            Req req = new Req(exchange.getRequestMethod(), path.startsWith("/") ? path.substring(1) : path,
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body, state);
            Res res = router.dispatch(req);
            exchange.getResponseHeaders().set("Content-Type", res.contentType);
            exchange.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            if (res.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(res.body);
                }
            }
        } finally {
            exchange.close();
            lastRequestNanos = System.nanoTime();
        }
    }
}
