// Stand-in for the app's backend (renren-api / renren-admin at MyApplication.domainUrl), on the JDK's HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every endpoint the app calls from data.json (system property stubData, default
 * stubs/server/data.json), serves the documents in files/ next to it, the agreement pages and the
 * uploaded files, and keeps feedback and scene saves in memory.
 */
public class StubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Path filesDir;
    private final Path uploadDir;
    private final AtomicInteger uploadCount = new AtomicInteger();
    private final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    private final Set<String> commentedDevices = ConcurrentHashMap.newKeySet();

    private StubServer(int port) throws IOException {
        Path dataFile = Paths.get(System.getProperty("stubData", "stubs/server/data.json")).toAbsolutePath().normalize();
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        filesDir = dataFile.getParent().resolve("files");
        uploadDir = Files.createTempDirectory("stub-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Feedback stored by feedback/save, oldest first. */
    public List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String route = ex.getRequestMethod() + " " + path;
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (route.equals("GET /renren-api/api/productAgreement")) {
                JsonObject a = data.getAsJsonObject("agreements").getAsJsonObject(String.valueOf(q.get("agreementType")));
                if (a == null) {
                    json(ex, 1, "未知的协议类型", null);
                } else {
                    json(ex, 0, "success", GSON.toJsonTree(absolute(a.get("url").getAsString())));
                }
            } else if (route.equals("POST /renren-api/api/getAppInfo")) {
                JsonObject app = data.getAsJsonObject("apps").getAsJsonObject(String.valueOf(body(ex).get("packageName")));
                if (app == null) {
                    json(ex, 1, "未知的应用", null);
                } else {
                    json(ex, 0, "success", app);
                }
            } else if (route.equals("POST /renren-api/api/getSysPdf")) {
                body(ex);
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("documents")) {
                    JsonObject d = new JsonObject();
                    d.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                    d.addProperty("url", baseUrl() + "/files/" + e.getAsJsonObject().get("file").getAsString());
                    list.add(d);
                }
                json(ex, 0, "success", list);
            } else if (route.equals("POST /renren-admin/sys/oss/uploadApp")) {
                upload(ex);
            } else if (route.equals("POST /renren-api/api/appUser/feedback/save")) {
                Map<String, Object> f = body(ex);
                if (blank(f.get("feedbackContennt"))) {
                    json(ex, 1, "请填写问题描述", null);
                } else if (blank(f.get("contactInformation"))) {
                    json(ex, 1, "请填写联系方式", null);
                } else {
                    feedback.add(f);
                    json(ex, 0, "success", null);
                }
            } else if (route.equals("GET /renren-api/api/scene/info")) {
                json(ex, 0, "success", data.getAsJsonArray("scenes"));
            } else if (route.equals("POST /renren-api/api/scene/data")) {
                Map<String, Object> s = body(ex);
                boolean known = false;
                for (JsonElement e : data.getAsJsonArray("scenes")) {
                    known |= e.getAsJsonObject().get("id").getAsString().equals(String.valueOf(s.get("sceneGuideId")));
                }
                if (!known) {
                    json(ex, 1, "未知的场景", null);
                } else {
                    commentedDevices.add(String.valueOf(s.get("deviceId")));
                    json(ex, 0, "success", null);
                }
            } else if (route.startsWith("GET /renren-api/api/scene/praise/")) {
                json(ex, 0, "success", data.get("praise"));
            } else if (route.equals("GET /renren-api/api/scene/isComment")) {
                json(ex, 0, "success", GSON.toJsonTree(commentedDevices.contains(String.valueOf(q.get("deviceId")))));
            } else if (route.equals("GET /renren-api/api/adConfig")) {
                json(ex, 0, "success", data.getAsJsonArray("adConfig"));
            } else if (route.startsWith("GET /agreement/") && data.getAsJsonObject("agreements").has(path.substring(11))) {
                JsonObject a = data.getAsJsonObject("agreements").getAsJsonObject(path.substring(11));
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.get("title").getAsString()
                        + "</title></head><body><h1>" + a.get("title").getAsString() + "</h1><p>" + a.get("text").getAsString() + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (route.startsWith("GET /files/")) {
                file(ex, filesDir, path.substring(7));
            } else if (route.startsWith("GET /uploads/")) {
                file(ex, uploadDir, path.substring(9));
            } else {
                notFound(ex);
            }
        } catch (RuntimeException e) {
            json(ex, 500, String.valueOf(e), null);
        } finally {
            ex.close();
        }
    }

    /** multipart/form-data with parts "name" and "file"; the file is kept and served at /uploads/. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (b < 0) {
            json(ex, 1, "需要 multipart/form-data", null);
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] content = null;
        // Parts lie between "--boundary" lines; the last one is followed by "--boundary--".
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        pos = pos < 0 ? -1 : pos + delim.length - 2;
        while (pos >= 0 && pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (end < 0) {
                break;
            }
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, end);
            String name = param(head, "name");
            if ("file".equals(name)) {
                content = value;
                fields.put("filename", param(head, "filename"));
            } else if (name != null) {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
            pos = end + delim.length;
        }
        if (content == null) {
            json(ex, 1, "缺少文件", null);
            return;
        }
        String original = fields.get("filename") != null ? fields.get("filename") : String.valueOf(fields.get("name"));
        String stored = uploadCount.incrementAndGet() + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploadDir.resolve(stored), content);
        JsonObject d = new JsonObject();
        d.addProperty("src", baseUrl() + "/uploads/" + stored);
        json(ex, 0, "success", d);
    }

    private static String param(String head, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (a[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void file(HttpExchange ex, Path dir, String name) throws IOException {
        Path f = dir.resolve(name).normalize();
        if (!f.getParent().equals(dir) || !Files.isRegularFile(f)) {
            notFound(ex);
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
    }

    private String absolute(String url) {
        return url.startsWith("/") ? baseUrl() + url : url;
    }

    private static boolean blank(Object v) {
        return v == null || v.toString().trim().isEmpty();
    }

    private static Map<String, Object> body(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> m = s.isBlank() ? null : GSON.fromJson(s, new TypeToken<Map<String, Object>>() { }.getType());
        return m != null ? m : new HashMap<>();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static void notFound(HttpExchange ex) throws IOException {
        json(ex, 404, "not found: " + ex.getRequestURI().getPath(), null);
    }

    private static void json(HttpExchange ex, int code, String msg, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        // Answers carry their code in the body; only 404 and 500 also go out as the HTTP status.
        send(ex, code == 404 || code == 500 ? code : 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
