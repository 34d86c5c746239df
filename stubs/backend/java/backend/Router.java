/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * Router: method + path pattern ("posts/{id}/love") to handler, with the bearer-token check.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

public final class Router {

    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            this.literals = n;
        }

        boolean matches(String[] segs, Request req) {
            if (segs.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].startsWith("{") && !parts[i].equals(segs[i])) return false;
            }
            if (req != null) {
                for (int i = 0; i < parts.length; i++) {
                    if (parts[i].startsWith("{")) req.params.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** Routes that need "Authorization: Bearer <token>" (401 without a valid one). */
    public void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, false, h)); }
    public void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, false, h)); }
    public void put(String pattern, Handler h) { routes.add(new Route("PUT", pattern, false, h)); }
    public void patch(String pattern, Handler h) { routes.add(new Route("PATCH", pattern, false, h)); }
    public void delete(String pattern, Handler h) { routes.add(new Route("DELETE", pattern, false, h)); }

    /** Routes open without a token (sign-in steps, presigned uploads). */
    public void open(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, true, h)); }

    /**
     * Drops slashes at the ends and doubled ones, "api/", then the API prefix that
     * ApiHelper.create(ext) puts in place of "culture/" ("v1/", "google/" or none). Chat routes keep
     * their "chat/".
     */
    static String normalize(String rawPath) {
        String p = rawPath.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.startsWith("api/")) p = p.substring(4);
        for (String prefix : new String[]{"culture/", "v1/", "google/"}) {
            if (p.startsWith(prefix)) return p.substring(prefix.length());
        }
        return p;
    }

    Reply dispatch(Request req) throws Exception {
        String[] segs = req.path.split("/");
        Route best = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!r.matches(segs, null)) continue;
            pathKnown = true;
            // a literal segment wins over a {param}: "posts/pop_up" before "posts/{id}"
            if (r.method.equals(req.method) && (best == null || r.literals > best.literals)) best = r;
        }
        if (best == null) {
            return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "Not found: " + req.path);
        }
        best.matches(segs, req);
        if (!best.open) {
            req.user = store.userForToken(req.token);
            if (req.user == null) return Reply.error(401, "Unauthenticated");
        }
        return best.handler.handle(req);
    }
}
