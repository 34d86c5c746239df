/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * Serves the culture API (under api/culture/, api/v1/, api/google/ or api/), the chat API (under
 * api/chat/) and presigned uploads on 127.0.0.1, from in-memory state loaded from seed.json.
 * The app finds it through the system property "backend.url" (see ApiRoutes).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** System property the app reads for the backend's address. */
    public static final String URL_PROPERTY = "backend.url";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.router = new Router(store);
        Routes.register(router, store);
        this.executor = Executors.newCachedThreadPool();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one), with the state of seed.json. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer s = new BackendServer(http, new Store(readSeed()));
        s.store.baseUrl = s.baseUrl();
        http.start();
        return s;
    }

    /**
     * http://127.0.0.1:PORT/api/ ; the culture API is under culture/ (and v1/, google/ or none),
     * the chat API under chat/. The "api/" keeps ApiHelper's ".../api//v1/" from starting with the
     * "//" that the JDK's server refuses.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** What the backend would have e-mailed or texted (activation codes, OTPs, reminders), oldest first. */
    public List<String> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** Starts on a free port (or args[0]), prints the address and blocks. */
    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + s.baseUrl()
                + " (start the app with -D" + URL_PROPERTY + "=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    /** Seed: -Dbackend.seed=<file>, else stubs/backend/seed.json under the working folder, else the class path. */
    private static String readSeed() throws IOException {
        String path = System.getProperty("backend.seed");
        File f = new File(path != null ? path : "stubs/backend/seed.json");
        if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("seed.json not found: set -Dbackend.seed=<path>");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = buf.toByteArray();
            }
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Request req = new Request(ex.getRequestMethod().toUpperCase(), Router.normalize(ex.getRequestURI().getRawPath()),
                    ex.getRequestURI().getRawQuery(), headers, body);
            synchronized (store) {
                reply = router.dispatch(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(e instanceof IllegalArgumentException ? 422 : 500,
                    String.valueOf(e.getMessage()));
        }
        if (reply.location != null) ex.getResponseHeaders().add("Location", reply.location);
        ex.getResponseHeaders().add("Content-Type", reply.contentType);
        boolean empty = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }
}
