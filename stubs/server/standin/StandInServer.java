/*
 * Stand-in of the app's web service (NOT the real server): a small JDK HttpServer that runs on
 * this machine for the tests and the local start. The app posts to <base>/<Path> where the base
 * address ends with /WebServices/; each path is answered by a handler that a module's Routes class
 * registered (LoginRoutes, ...), from the data files and what earlier calls stored (Store). A path
 * no module knows is served as a stored or shipped file (standin/files/<path>), else 404 + JSON.
 *
 * In-process: StandInServer server = StandInServer.start(0); ... server.baseUrl(); server.stop();
 * From the command line: java -cp <test classes + gson> standin.StandInServer [port]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class StandInServer {
    static final String ROOT = "/WebServices/";

    private final HttpServer http;
    private final Store store;
    private final Map<String, Routes.Handler> routes = new HashMap<>();
    private boolean log;

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts the server on port (0 = a free port) with every module's routes. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, new Store());
        for (String name : Store.list("standin")) {
            if (!name.endsWith("Routes.class") || name.contains("$")) continue;
            try {
                Class<?> type = Class.forName("standin." + name.substring(0, name.length() - 6));
                if (Routes.class.isAssignableFrom(type) && !type.isInterface()) {
                    ((Routes) type.getConstructor().newInstance()).register(server);
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException("cannot register " + name, e);
            }
        }
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.log = true;
        System.out.println("Stand-in server running at " + server.baseUrl());
    }

    /** Answers path (relative to /WebServices/, any case) with handler. */
    public void on(String path, Routes.Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address the app's setting points at, ending with /WebServices/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + ROOT;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request req = Request.parse(exchange);
            Routes.Handler handler = routes.get(req.path.toLowerCase(Locale.ROOT));
            synchronized (store) {
                if (handler != null) {
                    reply = handler.handle(req, store);
                } else {
                    byte[] file = store.file(req.path);
                    reply = file != null ? Reply.file(req.path, file) : Reply.error(404, "No such path: " + req.path);
                }
            }
            if (log) System.out.println(req.method + " " + req.path + " " + req.params + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        reply.send(exchange);
    }
}
