// Stand-in for the app's API server and the ad platform's endpoints: a small local HTTP server
// (JDK com.sun.net.httpserver) that computes each reply from data.json and from what it is sent.
// App API replies use the envelope {"code":200,"message":"...","result":...}; ad endpoints use the
// platform's {"code":1,"message":"...",...}. Start: java -cp ... stubserver.StubServer [port]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {
    public static final String DATA_FILE = "stubs/stubserver/data.json";

    /** One request the server received: its path and its parameters (query, form or JSON). */
    public static class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return path + " " + params;
        }
    }

    /** The data the replies are computed from; tests may change it while the server runs. */
    public final JsonObject data;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        this(port, new File(DATA_FILE));
    }

    public StubServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests received so far whose path starts with prefix, oldest first. */
    public List<Request> requests(String prefix) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) {
                if (r.path.startsWith(prefix)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        requests.add(new Request(path, params));
        JsonElement reply;
        synchronized (data) {
            reply = path.startsWith("/api/") ? app(path, params) : adPlatform(path, params);
        }
        byte[] bytes = (reply == null ? "" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app's API: BaseResponse envelope around a result computed from the data. */
    private JsonElement app(String path, Map<String, String> p) {
        switch (path) {
            case "/api/ad/info":
                return ok(data.get("ad_info"));
            case "/api/public/sys_conf_short_video":
                return ok(orEmpty(data.getAsJsonObject("sys_conf").get(p.get("conf_key"))));
            case "/api/home/title_list":
                return ok(data.get("home_titles"));
            case "/api/new/hot_search_video_list":
                return ok(data.get("hot_words"));
            case "/api/mine/edit_user_info":
                return editUserInfo(p);
            case "/api/mine/user_info":
                return data.has("user") ? ok(data.get("user")) : envelope(401, "not signed in", null);
            case "/api/active/vip":
                return activeVip();
            case "/api/look/video_free":
                return lookVideoFree();
            case "/api/home/video_detail_list_new":
                return recommendations(p);
            case "/api/search/extend_word":
                return extendWords(p.get("kw"));
            case "/api/small/video_list":
                return page(data.getAsJsonArray("short_videos"), p);
            case "/api/ad/statis_info":
                // An ad event the app reports (show, click, error...): kept in the request log.
                return ok(new JsonPrimitive("success"));
            default:
                return null;
        }
    }

    private JsonElement editUserInfo(Map<String, String> p) {
        JsonObject user = data.getAsJsonObject("user");
        if (p.containsKey("birthday")) {
            boolean known = false;
            for (JsonElement age : data.getAsJsonArray("age_list")) {
                known |= age.getAsJsonObject().get("k").getAsString().equals(p.get("birthday"));
            }
            if (!known) {
                return envelope(400, "unknown age bracket", null);
            }
            user.addProperty("birthday", p.get("birthday"));
        }
        if (p.containsKey("sex")) {
            user.addProperty("sex", Integer.parseInt(p.get("sex")));
        }
        return ok(user);
    }

    private JsonElement activeVip() {
        JsonObject user = data.getAsJsonObject("user");
        if (user == null) {
            return envelope(401, "not signed in", null);
        }
        boolean already = user.get("is_vip").getAsInt() == 1;
        user.addProperty("is_vip", 1);
        JsonObject r = new JsonObject();
        r.addProperty("msg", already ? "VIP already active" : "VIP activated");
        return ok(r);
    }

    private JsonElement lookVideoFree() {
        JsonObject user = data.getAsJsonObject("user");
        int left = user.get("free_views").getAsInt() - 1;
        if (left < 0) {
            return envelope(403, "no free viewings left", null);
        }
        user.addProperty("free_views", left);
        JsonObject r = new JsonObject();
        r.addProperty("free_views", left);
        return ok(r);
    }

    /** The video vod_id with the other videos of its type (list). */
    private JsonElement recommendations(Map<String, String> p) {
        JsonObject video = find(data.getAsJsonArray("videos"), "vod_id", p.get("vod_id"));
        if (video == null) {
            return envelope(404, "no such video", null);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v != video && v.get("type_id").equals(video.get("type_id"))) {
                list.add(v);
            }
        }
        JsonObject r = video.deepCopy();
        r.add("list", list);
        return ok(r);
    }

    private JsonElement extendWords(String kw) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            String name = e.getAsJsonObject().get("vod_name").getAsString();
            if (kw != null && !kw.isEmpty() && name.contains(kw)) {
                JsonObject w = new JsonObject();
                w.addProperty("vod_name", name);
                list.add(w);
            }
        }
        return ok(list);
    }

    /** Page "page" (from 1) of "limit" items (default 10). */
    private JsonElement page(JsonArray all, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < all.size() && i < page * limit; i++) {
            list.add(all.get(i));
        }
        return ok(list);
    }

    /** The ad platform: sequences per ad id; tracking, errors, reward init/verify are recorded. */
    private JsonElement adPlatform(String path, Map<String, String> p) {
        JsonObject r = new JsonObject();
        if (path.equals("/ad/sdk/sequence")) {
            JsonElement seq = data.getAsJsonObject("ad_sequences").get(p.get("advertId"));
            r.addProperty("code", seq == null ? 0 : 1);
            r.addProperty("message", seq == null ? "no ad for this id" : "success");
            r.add("data", seq == null ? new JsonArray() : seq.getAsJsonObject().get("data"));
            r.addProperty("requestId", UUID.randomUUID().toString());
            r.addProperty("full_padding", seq == null ? 0 : seq.getAsJsonObject().get("full_padding").getAsInt());
            return r;
        }
        if (path.equals("/rta/jy")) {
            // RTA: the platform bids for the advert ids data.rta names, with the OpenDsp key there.
            JsonElement key = data.getAsJsonObject("rta").get(String.valueOf(p.get("advertId")));
            JsonObject d = new JsonObject();
            d.addProperty("hit", key != null);
            d.add("key", key);
            d.addProperty("requestId", UUID.randomUUID().toString());
            r.addProperty("code", 1);
            r.addProperty("message", key == null ? "no bid for this id" : "success");
            r.add("data", d);
            return r;
        }
        r.addProperty("code", 1);
        r.addProperty("message", "success");
        return r;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e;
    }

    private static JsonElement ok(JsonElement result) {
        return envelope(200, "success", result);
    }

    private static JsonElement envelope(int code, String message, JsonElement result) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.add("result", result);
        return r;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on " + s.url());
        Thread.currentThread().join();
    }
}
