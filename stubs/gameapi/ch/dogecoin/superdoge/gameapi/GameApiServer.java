// Stand-in for the game's web API (a game's server, which can't be had here): an HTTP server on
// 127.0.0.1. POST /game with the form field "data" (GameData as JSON) opens a session for its
// secretId and answers its createDate, or, given a createDate, closes that open session with the
// score. POST /v with "s" and "v" records a version ping. It prints each request and what it did.
// Start it on its own with: GameApiServer PORT
package ch.dogecoin.superdoge.gameapi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GameApiServer implements AutoCloseable {
    /** A session that the server opened; score stays null until it is closed. */
    public static final class Session {
        public final String secretId;
        public final String createDate;
        public volatile Integer score;

        Session(String secretId, String createDate) {
            this.secretId = secretId;
            this.createDate = createDate;
        }
    }

    public final List<Session> sessions = new CopyOnWriteArrayList<>();
    public final List<String> pings = new CopyOnWriteArrayList<>();

    private final Map<String, Session> open = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final PrintStream log;
    private final Gson gson = new Gson();

    public GameApiServer(int port, PrintStream log) throws IOException {
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/game", this::game);
        server.createContext("/v", this::versionPing);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        GameApiServer server = new GameApiServer(Integer.parseInt(args[0]), System.out);
        System.out.println("web API stand-in at " + server.url());
    }

    /** The base address to give the app's superdoge.api setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void game(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        log.println("web API: POST /game data=" + form.get("data"));
        JsonObject data;
        try {
            data = gson.fromJson(form.get("data"), JsonObject.class);
        } catch (JsonParseException e) {
            data = null;
        }
        if (data == null || !data.has("secretId")) {
            answer(exchange, 400, "web API: no game data", "");
            return;
        }
        String secretId = data.get("secretId").getAsString();
        if (!data.has("createDate")) {
            String createDate = Instant.now().toString();
            Session session = new Session(secretId, createDate);
            open.put(secretId + " " + createDate, session);
            sessions.add(session);
            JsonObject result = new JsonObject();
            result.addProperty("createDate", createDate);
            answer(exchange, 200, "web API: opened session " + createDate + " for " + secretId, gson.toJson(result));
            return;
        }
        String createDate = data.get("createDate").getAsString();
        Session session = open.remove(secretId + " " + createDate);
        if (session == null) {
            answer(exchange, 404, "web API: no open session " + createDate + " for " + secretId, "");
            return;
        }
        session.score = data.has("score") ? data.get("score").getAsInt() : 0;
        answer(exchange, 200, "web API: closed session " + createDate + " with score " + session.score, "");
    }

    private void versionPing(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String ping = "session " + form.get("s") + ", version " + form.get("v");
        pings.add(ping);
        answer(exchange, 200, "web API: version ping from " + ping, "");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void answer(HttpExchange exchange, int status, String what, String body) throws IOException {
        log.println(what + " (" + status + ")");
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
