/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * ComposerRoutes: what the post composer asks beside posting and uploading: a link's preview
 * (title, picture and domain read from the page), hashtag suggestions and the members of a group
 * to mention.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.str;

final class ComposerRoutes {
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);
    private static final Pattern OG = Pattern.compile("<meta[^>]+property=\"og:(title|image)\"[^>]+content=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private final Store store;

    ComposerRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("helper/crawler", this::crawl);
        r.get("search_hashtags", this::hashtags);
        r.get("groups/{id}/search_members_v2", this::members);
    }

    /**
     * UrlInfoDataModel {uri, title, image_url, domain}. The page is fetched and its title and
     * og:image read; a page that can't be reached still gives its domain, with the address as title.
     */
    private Reply crawl(Request req) {
        String url = req.q("url");
        URI uri;
        try {
            uri = new URI(url == null ? "" : url.trim());
        } catch (Exception e) {
            return Reply.error(422, "Invalid url");
        }
        String host = uri.getHost();
        if (host == null || !host.contains(".") && !host.equals("localhost") || uri.getScheme() == null
                || !uri.getScheme().startsWith("http")) {
            return Reply.error(422, "Invalid url");
        }
        String title = url;
        String image = "";
        String page = fetch(uri);
        if (page != null) {
            Matcher t = TITLE.matcher(page);
            if (t.find() && !t.group(1).trim().isEmpty()) title = t.group(1).trim();
            Matcher m = OG.matcher(page);
            while (m.find()) {
                if (m.group(1).equalsIgnoreCase("image")) image = m.group(2);
                else if (!m.group(2).isEmpty()) title = m.group(2);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("uri", uri.toString());
        o.addProperty("title", title);
        o.addProperty("image_url", image);
        o.addProperty("domain", host.startsWith("www.") ? host.substring(4) : host);
        return Reply.data(o);
    }

    private static String fetch(URI uri) {
        try {
            HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0 && out.size() < 512 * 1024) out.write(buf, 0, n);
                return out.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * HashtagDataModel list: the organization's hashtags that start with q, most used first, paged
     * after last_id, which the search tab sends as the title of the last hashtag it holds.
     */
    private Reply hashtags(Request req) {
        String q = req.q("q") == null ? "" : req.q("q").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : store.all("hashtags")) {
            if (java.util.Objects.equals(str(h, "team_name"), str(req.user, "team_name")) && String.valueOf(str(h, "title")).toLowerCase(Locale.ROOT).startsWith(q)) found.add(h);
        }
        found.sort((a, b) -> Store.integer(b, "post_count", 0) - Store.integer(a, "post_count", 0));
        int from = 0;
        for (int i = 0; i < found.size(); i++) {
            if (String.valueOf(str(found.get(i), "title")).equals(req.q("last_id"))) from = i + 1;
        }
        int to = Math.min(found.size(), from + req.qInt("limit", Paging.DEFAULT_LIMIT));
        return Reply.data(Paging.render(found.subList(from, to), h -> {
            JsonObject o = new JsonObject();
            o.add("id", h.get("id"));
            o.add("title", h.get("title"));
            o.add("post_count", h.get("post_count"));
            return o;
        }));
    }

    /** SearchDataModel: accepted members of the group whose name contains q, paged by cursor. */
    private Reply members(Request req) {
        JsonObject g = GroupRoutes.find(store, req.paramInt("id"), req.user);
        if (g == null || !GroupRoutes.canRead(g, req.user)) return Reply.error(404, "Group not found");
        String q = req.q("q") == null ? "" : req.q("q").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement m : Store.array(g, "members")) {
            JsonObject member = m.getAsJsonObject();
            if (!"accepted".equals(str(member, "status"))) continue;
            JsonObject u = store.find("users", member.get("user_id").getAsInt());
            if (u == null) continue;
            String name = String.join(" ", java.util.Objects.toString(str(u, "first_name"), ""), java.util.Objects.toString(str(u, "last_name"), ""),
                    java.util.Objects.toString(str(u, "full_name"), "")).toLowerCase(Locale.ROOT);
            if (name.contains(q)) found.add(u);
        }
        return Paging.byCursor(req, found, u -> {
            JsonObject o = store.userSummary(u.get("id").getAsInt());
            o.addProperty("subtitle", str(u, "full_name")); // the name the app's pickers show (UserViewModel.username)
            return o;
        });
    }
}
