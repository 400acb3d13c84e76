// Stand-in for the app's REST backend (TransformApi, TransFormServiceInterface, the squad, community-forum
// and marketing-contact calls): a loopback HTTP server that keeps its state in memory (Store, seeded from
// seed.json) and computes every answer from that state and the request.
package com.calvedex.transform.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Starts and stops the server; one dispatcher looks each path up in {@link #routes}. */
public final class BackendStub {
    /** The key the app sends as "Key" (Util.KEY). */
    public static String key = "transform-local-key";
    /** The current app version; a logon whose AppVersion differs is answered IsVersionMismatch. */
    public static int appVersion = 23;

    /** Answers a JSON tree, a String (JSON or HTML), bytes (media) or a URI (a redirect). */
    interface Route { Object answer(Req r) throws Exception; }

    /** A refused call: answered {"Success":false,"ErrorMessage":message}. */
    static final class Refused extends RuntimeException {
        Refused(String message) { super(message); }
    }

    static final Gson GSON = new Gson();
    static final Map<String, Route> routes = new HashMap<>();
    static Store store;
    private static HttpServer server;

    private BackendStub() { }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with fresh seed state; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) stop();
        store = Store.seed();
        routes.clear();
        Accounts.register();
        Challenges.register();
        Train.register();
        Nourish.register();
        Goals.register();
        Member.register();
        Community.register();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendStub::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Back to fresh seed state, on the same port. */
    public static synchronized void reset() throws IOException {
        store = Store.seed();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /**
     * The media the app shows, streams or downloads (meal and challenge images, exercise videos, audio
     * cues): a 1x1 PNG for images, a short silent WAV for audio, an empty MP4 (file-type box only) for video.
     */
    private static byte[] placeholder(String path) {
        if (path.endsWith(".mp4")) {
            return new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
        }
        if (!path.endsWith(".wav") && !path.endsWith(".mp3")) {
            return java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        }
        int samples = 4000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    /** One request: the path without its leading '/', the query, and the JSON body (or multipart parts). */
    static final class Req {
        String method, path, host;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Req r = read(ex);
            Route route = routes.get(r.path);
            if (route == null && !r.method.equals("POST") && r.path.matches(".*\\.(png|jpg|jpeg|wav|mp3|mp4)")) {
                answer = store.uploads.getOrDefault(r.path, placeholder(r.path));
            } else if (route == null) {
                status = 404;
                answer = fail("No such endpoint: " + r.path);
            } else {
                answer = route.answer(r);
            }
        } catch (Refused e) {
            answer = fail(e.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = fail(String.valueOf(e));
        }
        if (answer instanceof java.net.URI) {
            ex.getResponseHeaders().set("Location", answer.toString());
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : String.valueOf(answer).startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                r.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        byte[] in = bytes.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            readParts(r, in, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (in.length > 0) {
            JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
        return r;
    }

    /** Multipart: the "jsonString" part becomes the body, every part with a file name goes into files. */
    private static void readParts(Req r, byte[] in, String boundary) {
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = field(head, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (field(head, "filename") != null) {
                r.files.put(name, bytes);
            } else if (name.equals("jsonString")) {
                r.body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
    }

    private static String field(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- shared helpers for handlers ----

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("Success", true);
        o.addProperty("ErrorMessage", "");
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", false);
        o.addProperty("ErrorMessage", message);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e instanceof JsonNull ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An id or number sent either as a JSON number or as a string; 0 when absent or not a number. */
    static int num(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return str(o, k).equalsIgnoreCase("true") || str(o, k).equals("1");
    }

    /** The address of a media file this server serves, as the caller reached the server. */
    static String media(Req r, String name) {
        return "http://" + r.host + "/media/" + name;
    }

    static void checkKey(JsonObject b) {
        if (!key.equals(str(b, "Key"))) throw new Refused("Invalid key");
    }

    /** Checks Key, UserSessionID (a live session) and, when sent, UserId against it; returns the caller. */
    static Store.User caller(Req r) {
        checkKey(r.body);
        Store.Session s = store.sessions.get(num(r.body, "UserSessionID"));
        if (s == null || s.expiry.before(new Date())) throw new Refused("Your session has expired. Please log in again.");
        if (r.body.has("UserId") && num(r.body, "UserId") != s.userId) throw new Refused("Invalid user");
        return store.user(s.userId);
    }
}
