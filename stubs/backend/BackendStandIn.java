package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback.
 * Answers /config, /status, /versions (the app versions list) and /localizations/{name}.json from the JSON files in
 * stubs/backend/data, /geolocation?lat=..&lng=.. with the country whose box in data/regions.json
 * holds that point ({"country_code": null} when none does), refusing requests that don't carry clientSourceType=android (in the query,
 * or in a form, JSON or multipart body), and serves the main screen's page /web/{name}.html.
 * {baseUrl} in a file becomes this server's own address, taken from the request.
 * Start: java -cp target/classes backend.BackendStandIn [port] (default 8765, as the app's
 * backend_base_url setting).
 */
public final class BackendStandIn {
    private final HttpServer server;
    private final Path data;

    public BackendStandIn(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port with the data files of this folder. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(0, Paths.get("stubs/backend/data"));
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // The main screen's page is loaded by the WebView, not by the app's HTTP client.
        boolean page = path.matches("/web/[a-z_-]+\\.html");
        if (!page && !hasClientSource(query) && !hasClientSource(body)
                && !body.matches("(?s).*\"clientSourceType\"\\s*:\\s*\"android\".*")
                && !body.matches("(?s).*name=\"clientSourceType\".*?\r\n\r\nandroid\r\n.*")) {
            send(exchange, 400, "{\"error\":\"clientSourceType missing\"}", "application/json");
            return;
        }
        Path file = page ? data.resolve(path.substring(1)) : null;
        if (path.equals("/config") || path.equals("/status") || path.equals("/versions")) {
            file = data.resolve(path.substring(1) + ".json");
        } else if (path.matches("/localizations/[A-Za-z_-]+\\.json")) {
            file = data.resolve("localizations").resolve(path.substring(15));
        }
        if (path.equals("/geolocation")) {
            send(exchange, 200, "{\"country_code\":" + country(query) + "}", "application/json");
            return;
        }
        if (file == null || !Files.isRegularFile(file)) {
            send(exchange, 404, "{\"error\":\"not found: " + path + "\"}", "application/json");
            return;
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        send(exchange, 200, Files.readString(file).replace("{baseUrl}", "http://" + host + "/"),
                page ? "text/html" : "application/json");
    }

    /** The quoted code of the first region box holding the query's lat/lng, or null. */
    private String country(String query) throws IOException {
        double lat = Double.NaN, lng = Double.NaN;
        for (String pair : query.split("&")) {
            if (pair.startsWith("lat=")) lat = Double.parseDouble(pair.substring(4));
            if (pair.startsWith("lng=")) lng = Double.parseDouble(pair.substring(4));
        }
        java.util.regex.Matcher box = java.util.regex.Pattern.compile(
                "\\{\"country_code\":\"(\\w+)\",\"box\":\\[([-\\d.]+),([-\\d.]+),([-\\d.]+),([-\\d.]+)\\]\\}")
                .matcher(Files.readString(data.resolve("regions.json")).replace(" ", ""));
        while (box.find()) {
            if (lat >= Double.parseDouble(box.group(2)) && lat <= Double.parseDouble(box.group(4))
                    && lng >= Double.parseDouble(box.group(3)) && lng <= Double.parseDouble(box.group(5))) {
                return "\"" + box.group(1) + "\"";
            }
        }
        return "null";
    }

    private static boolean hasClientSource(String pairs) {
        if (pairs == null) return false;
        for (String pair : pairs.split("&")) {
            if (URLDecoder.decode(pair, StandardCharsets.UTF_8).equals("clientSourceType=android")) return true;
        }
        return false;
    }

    private static void send(HttpExchange exchange, int code, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data");
        BackendStandIn standIn = new BackendStandIn(port, data);
        System.out.println("Backend stand-in on " + standIn.url());
    }
}
