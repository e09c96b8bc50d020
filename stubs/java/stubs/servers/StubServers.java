// Stand-in launcher for the outside web services (Mapbox Directions, Foursquare Places, OpenWeatherMap): starts the three local servers.
package stubs.servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StubServers {

    static final Gson GSON = new Gson();
    static final double EARTH_RADIUS = 6371008.8;

    private static boolean started;

    private StubServers() {
    }

    /** Starts the three servers on free ports once and points the app's settings at them. */
    public static synchronized void startAll() {
        if (started) {
            return;
        }
        try {
            JsonArray placeData = readData("places.json");
            JsonArray climateData = readData("climate.json");
            HttpServer directions = DirectionsServer.start(0);
            HttpServer places = FoursquareServer.start(0, placeData);
            HttpServer weather = WeatherServer.start(0, climateData);
            // NavigationRoute.getRoute reads directions.url, so requests it makes after startAll
            // reach this local server instead of its default Mapbox host.
            System.setProperty("directions.url", "http://127.0.0.1:" + directions.getAddress().getPort());
            System.setProperty("foursquare.url", "http://127.0.0.1:" + places.getAddress().getPort());
            System.setProperty("weather.url", "http://127.0.0.1:" + weather.getAddress().getPort() + "/");
            started = true;
        } catch (IOException e) {
            throw new IllegalStateException("stub servers did not start", e);
        }
    }

    /** Runs the servers by hand; optional args: directions, foursquare and weather ports. */
    public static void main(String[] args) throws Exception {
        JsonArray placeData = readData("places.json");
        JsonArray climateData = readData("climate.json");
        HttpServer directions = DirectionsServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        HttpServer places = FoursquareServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 0, placeData);
        HttpServer weather = WeatherServer.start(args.length > 2 ? Integer.parseInt(args[2]) : 0, climateData);
        System.out.println("directions.url=http://127.0.0.1:" + directions.getAddress().getPort());
        System.out.println("foursquare.url=http://127.0.0.1:" + places.getAddress().getPort());
        System.out.println("weather.url=http://127.0.0.1:" + weather.getAddress().getPort() + "/");
        Thread.currentThread().join();
    }

    /** A data file from the "stubs.data" folder (default stubs/data under the working directory). */
    static JsonArray readData(String name) throws IOException {
        Path file = Paths.get(System.getProperty("stubs.data", "stubs/data"), name);
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonArray();
        }
    }

    /**
     * Binds to the loopback interface only, and port 0 takes any free port, so clients reach these
     * services over plain HTTP on this machine rather than at the public HTTPS hosts.
     */
    static HttpServer newServer(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject message(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    /** Great-circle distance in metres. */
    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
