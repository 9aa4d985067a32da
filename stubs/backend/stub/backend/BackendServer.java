/*
 * Stand-in for the merchant backend that the app talks to through Retrofit (the RemoteService interfaces under data/).
 * The real server can't be had, so this small HTTP server (the JDK's com.sun.net.httpserver) keeps the merchant's
 * state in memory, seeded from stubs/backend/seed.json, and computes every answer from that state and the request.
 * Calls that change things change the state that later calls read. Each area registers its endpoints from its
 * own *Endpoints class. Conventions: token "ut" from ?ut=, then the cookie
 * header, then a JSON body field; bodies as JSON objects/arrays, bare JSON scalars, forms or multipart; answers are
 * {"code":"0","message":...,"success":true,"data":...} or a failure with another code and the message to show.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** What an endpoint does with a request: returns the whole JSON body of the answer. */
    public interface Handler {
        JsonElement handle(Request request);
    }

    /**
     * A business failure: answered with HTTP 200 and {"code": code, "message": message, "success": false}; a token the
     * server no longer knows (code "99") with HTTP 401, as the app's OkHttpFactory expects.
     */
    public static final class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final String CODE_SUCCESS = "0";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    /** The merchant's whole state: the seed file's JSON tree, changed in place by the endpoints. */
    public final JsonObject state;
    /** ut token -> account object of state.accounts */
    public final Map<String, JsonObject> sessions = new HashMap<>();
    /** Files kept by the server (uploads, downloads it offers), served at FILES_PATH + id. */
    public final Map<String, StoredFile> files = new java.util.concurrent.ConcurrentHashMap<>();
    public static final String FILES_PATH = "files/";
    /** SMS codes sent: "mobile|captcha type" -> code */
    public final Map<String, String> captchas = new java.util.concurrent.ConcurrentHashMap<>();

    private BackendServer(JsonObject seed) throws IOException {
        state = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        UserEndpoints.register(this);
        StoreEndpoints.register(this);
        FileEndpoints.register(this);
        OrderEndpoints.register(this);
        WriteOffEndpoints.register(this);
        GoodsEndpoints.register(this);
        CategoryEndpoints.register(this);
        StoreSettingEndpoints.register(this);
        DecorationEndpoints.register(this);
        BillEndpoints.register(this);
        ReviewEndpoints.register(this);
        UpdateEndpoints.register(this);
        AccountEndpoints.register(this);
        ServiceEndpoints.register(this);
    }

    /** Starts a fresh server, seeded from seed.json, on a free port of 127.0.0.1. */
    public static BackendServer start() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            BackendServer backend = new BackendServer(seed);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base URL for the app's KEY_BASE_URL preference (root path, trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The SMS code this server last sent to mobile for a captcha type (what the person reads on the phone). */
    public String lastCaptcha(String mobile, String type) {
        return captchas.get(mobile + "|" + type);
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static final class StoredFile {
        public final byte[] bytes;
        public final String contentType;

        public StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
        }
    }

    // ------------------------------------------------------------------ envelopes

    public static JsonObject ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", CODE_SUCCESS);
        body.addProperty("message", "成功");
        body.addProperty("success", true);
        body.add("data", data == null ? new JsonObject() : data);
        return body;
    }

    /** A successful answer whose fields sit at the top level (the app's bare LibraryBaseResponse subclasses). */
    public static JsonObject okFlat(JsonObject fields) {
        JsonObject body = fields.deepCopy();
        body.addProperty("code", CODE_SUCCESS);
        body.addProperty("message", "成功");
        body.addProperty("success", true);
        return body;
    }

    public static Failure fail(String message) {
        return new Failure("-2", message);
    }

    // ------------------------------------------------------------------ state helpers

    public JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Next id for a table: one more than the largest numeric "id" field in it. */
    public long nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    /** The account behind the request's token; refuses the call when there is none. */
    public JsonObject account(Request request) {
        JsonObject account = sessions.get(request.ut);
        if (account == null) {
            throw new Failure("99", "登录已失效，请重新登录");
        }
        return account;
    }

    // ------------------------------------------------------------------ requests

    public static final class Request {
        public String method;
        public String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileTypes = new HashMap<>();
        /** JSON body (object, array or scalar); JsonNull when the body is empty or not JSON. */
        public JsonElement json = JsonNull.INSTANCE;
        public String rawBody = "";
        public String ut;

        public JsonObject obj() {
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** A parameter from the JSON object, the form or the query, in that order; null when absent. */
        public String param(String name) {
            JsonObject o = obj();
            if (o.has(name) && !o.get(name).isJsonNull()) {
                JsonElement e = o.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            return query.get(name);
        }

        public long longParam(String name, long fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonElement answer;
        int status = 200;
        try {
            Request request = parse(exchange);
            String path = request.path;
            if (path.startsWith(FILES_PATH)) {
                StoredFile file = files.get(path.substring(FILES_PATH.length()));
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", file.contentType);
                    exchange.sendResponseHeaders(200, file.bytes.length);
                    exchange.getResponseBody().write(file.bytes);
                }
                exchange.close();
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                System.out.println("[backend] 404 " + path);
                return;
            }
            synchronized (this) {
                answer = handler.handle(request);
            }
        } catch (Failure f) {
            status = "99".equals(f.code) ? 401 : 200;
            JsonObject body = new JsonObject();
            body.addProperty("code", f.code);
            body.addProperty("message", f.getMessage());
            body.addProperty("success", false);
            answer = body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("code", "-1000");
            body.addProperty("message", "服务器错误：" + e);
            body.addProperty("success", false);
            answer = body;
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        r.path = path.startsWith("/") ? path.substring(1) : path;
        decodeForm(exchange.getRequestURI().getRawQuery(), r.query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, r);
        } else {
            r.rawBody = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(r.rawBody, r.form);
            } else if (!r.rawBody.trim().isEmpty()) {
                try {
                    r.json = JsonParser.parseString(r.rawBody);
                } catch (RuntimeException notJson) {
                    r.json = new JsonPrimitive(r.rawBody.trim());
                }
            }
        }
        r.ut = r.query.get("ut");
        if (r.ut == null || r.ut.isEmpty()) {
            String cookie = exchange.getRequestHeaders().getFirst("cookie");
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("ut")) {
                        r.ut = kv[1];
                    }
                }
            }
        }
        if ((r.ut == null || r.ut.isEmpty() || "null".equals(r.ut)) && r.json.isJsonObject() && r.obj().has("ut")) {
            r.ut = r.obj().get("ut").getAsString();
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void parseMultipart(byte[] body, String type, Request r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                r.files.put(name.group(1), bytes);
                java.util.regex.Matcher ct = java.util.regex.Pattern.compile("Content-Type: *([^\r\n]+)").matcher(headers);
                r.fileTypes.put(name.group(1), ct.find() ? ct.group(1).trim() : "application/octet-stream");
            } else {
                r.form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Runs the server on its own (for a person trying the app): prints the base URL and waits. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start();
        System.out.println("backend stand-in at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
