package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (test and start-command use only), which cannot be had here: an
 * HTTP server on a loopback port that does the backend's work in memory (Store) for the endpoints
 * the app calls (AuthRoutes, AppRoutes), answering in the JSON the app's DTOs parse (Router).
 * Tests start it in-process with StubServer.start(0) and point the app's server setting
 * (AppConfigStore.serverUrl, key CONF_SERVER_URL) at url(); the start command is
 * {@code java -cp <classes:libraries> server.StubServer [port]}. The caller's token is read from
 * the "Authorization" header ("Bearer <token>" or the bare token).
 */
public final class StubServer {

    public final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService executor;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Router router = new Router();
        AuthRoutes.register(router);
        AppRoutes.register(router);
        OnboardingRoutes.register(router);
        ProfileRoutes.register(router);
        FeedRoutes.register(router);
        FollowRoutes.register(router);
        MessageRoutes.register(router);
        JobRoutes.register(router);
        CompanyRoutes.register(router);
        ResumeRoutes.register(router);
        http.createContext("/", exchange -> {
            try {
                router.dispatch(exchange, store);
            } finally {
                exchange.close();
            }
        });
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        store.baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    /** Starts a server on the given loopback port (0 = any free port), with empty lists. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address for the app's server setting, with the trailing slash Retrofit wants. */
    public String url() {
        return store.baseUrl + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The start command: serves on args[0] (default: any free port) with the lookup lists filled. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.store.seedReferenceData();
        System.out.println("stand-in server at " + server.url());
    }
}
