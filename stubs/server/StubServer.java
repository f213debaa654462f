// Stand-in for the app's backend server: HTTP plumbing, gates, static files and uploads.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalTime;
import java.util.*;

/**
 * Run with {@code java server.StubServer [port]} (default 8080); it listens on 127.0.0.1 only.
 * Tests start it in-process with {@link #start(int)} and may change {@link #settings()}.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String VERSION = "/hqyz-config/app/version/cache/new";
    static final String UPLOAD = "/hqyz-config/common/upload/image";
    static final String IMAGES = "/upload/images/";
    /** Endpoints the app calls before login (or, for logout, whatever the token). */
    static final Set<String> NO_TOKEN = Set.of(VERSION, "/hqyz-auth/loginByVerifyCode", "/hqyz-auth/loginbycode",
            "/hqyz-mb/user/getVerifyImg", "/hqyz-mb/user/getSmsCode", "/hqyz-auth/logout");

    /** One request as the endpoints see it: params from the query string and the JSON body. */
    static class Req {
        String path, host, token;
        Map<String, String> params = new HashMap<>();
        byte[] body;
        String contentType;
        Store.User user;
        /** The answer (10 or 11) for an endpoint that needs a login the request lacks. */
        Api.Json authFail;

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    public final Store store;
    private final Api api;
    private HttpServer http;

    private StubServer(Store store) {
        this.store = store;
        this.api = new Api(store);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on 127.0.0.1:" + server.port());
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        StubServer server = new StubServer(Store.load());
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store.Settings settings() {
        return store.settings;
    }

    /** The last SMS code sent to a mobile for a type ("1" login, "3" safe password), or null. */
    public synchronized String smsCode(String mobile, String type) {
        String[] sms = store.sms.get(mobile + "#" + type);
        return sms == null ? null : sms[0];
    }

    /** The true x of the captcha last issued to a mobile for a type, or -1. */
    public synchronized int captchaX(String mobile, String type) {
        long[] c = store.captchas.get(mobile + "#" + type);
        return c == null ? -1 : (int) c[0];
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String name = path.substring(path.lastIndexOf('/') + 1);
            // Uploaded images, the update download and the H5 pages, at any path ending in their names.
            boolean image = path.startsWith(IMAGES), page = name.endsWith(".html");
            byte[] file = !ex.getRequestMethod().equals("GET") || api.has(path) ? null : image ? store.images.get(name)
                    : page || path.equals(store.settings.downloadPath) ? resource(name) : null;
            if (file != null) {
                send(ex, 200, image ? (name.endsWith(".png") ? "image/png" : "image/jpeg")
                        : page ? "text/html; charset=utf-8" : "application/vnd.android.package-archive", file);
                return;
            }
            Req r = new Req();
            r.path = path;
            r.body = body;
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host != null ? host : "127.0.0.1:" + port();
            params(r, ex.getRequestURI().getRawQuery());
            json(ex, dispatch(r, ex.getRequestHeaders()));
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, Api.code(500, "服务器繁忙，请稍后再试"));
        }
    }

    /** The gates in the order the app meets them: curfew, version, login, ban. */
    private Api.Json dispatch(Req r, Headers headers) {
        if (!api.has(r.path)) {
            return Api.code(404, "接口不存在");
        }
        store.applyDeadlines(System.currentTimeMillis());
        Store.Settings s = store.settings;
        int hour = LocalTime.now().getHour();
        boolean curfew = s.curfewStart >= 0 && s.curfewEnd >= 0 && s.curfewStart != s.curfewEnd
                && (s.curfewStart < s.curfewEnd ? hour >= s.curfewStart && hour < s.curfewEnd : hour >= s.curfewStart || hour < s.curfewEnd);
        if (curfew) {
            return Api.code(10150, String.format("%02d:00至%02d:00为系统休息时间，请在开放时间内使用。", s.curfewStart, s.curfewEnd));
        }
        String version = headers.getFirst("appversion");
        if (!r.path.equals(VERSION) && version != null && version.trim().matches("\\d{1,9}") && Integer.parseInt(version.trim()) < s.minVersion) {
            return Api.code(12, "当前版本过低，请更新后使用");
        }
        r.token = headers.getFirst("authorization");
        String userId = r.token == null ? null : store.sessions.get(r.token);
        if (userId != null && userId.equals(headers.getFirst("userId"))) {
            r.user = store.user(userId);
        }
        r.authFail = r.token != null && store.replaced.contains(r.token)
                ? Api.code(11, "您的账号已在另一台手机登录") : Api.code(10, "登录状态已过期，请重新登录");
        if (!NO_TOKEN.contains(r.path)) {
            if (r.user == null) {
                return r.authFail;
            }
            if (r.user.banned) {
                return Api.code(4, "您的账号已封号");
            }
        }
        return api.call(r);
    }

    /** Params from the query string and, on all but the upload, from a JSON body of strings. */
    private static void params(Req r, String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                r.params.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
        }
        String text = r.path.equals(UPLOAD) ? "" : new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    r.params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The bytes of the multipart part named "file", or null. */
    static byte[] filePart(byte[] body, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = "\r\n--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so string positions are byte positions.
        String s = "\r\n" + new String(body, StandardCharsets.ISO_8859_1);
        for (int pos = s.indexOf(boundary); pos >= 0; ) {
            int head = s.indexOf("\r\n\r\n", pos), next = head < 0 ? -1 : s.indexOf(boundary, head);
            if (next < 0) {
                return null;
            }
            if (s.substring(pos, head).contains("name=\"file\"")) {
                return Arrays.copyOfRange(body, head + 2, next - 2);
            }
            pos = next;
        }
        return null;
    }

    /** A file of stubs/server: from the class path under /server/, else from the working directory. */
    static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/" + name)) {
            if (in != null) {
                return in.readAllBytes();
            }
            Path file = Paths.get("stubs", "server", name);
            return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Every answer is JSON with HTTP status 200; the app reads only the body's code. */
    private static void json(HttpExchange ex, Api.Json body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
