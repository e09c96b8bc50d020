// Stand-in for the Foursquare Places API v3 "places/nearby": places from stubs/data/places.json matched by query words, nearest first.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class FoursquareServer {

    private static final double MAX_DISTANCE = 50_000;

    private FoursquareServer() {
    }

    static HttpServer start(int port, JsonArray places) throws IOException {
        HttpServer server = StubServers.newServer(port);
        server.createContext("/v3/places/nearby", ex -> handle(ex, places));
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex, JsonArray places) throws IOException {
        // No Authorization header is checked, whereas the real API refuses requests without a key.
        Map<String, String> q = StubServers.query(ex);
        String ll = q.get("ll");
        if (ll == null || ll.isEmpty()) {
            StubServers.send(ex, 400, StubServers.message("message", "Missing parameter: ll"));
            return;
        }
        double lat;
        double lng;
        int limit;
        try {
            String[] parts = ll.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
            limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        } catch (RuntimeException e) {
            StubServers.send(ex, 400, StubServers.message("message", "Invalid ll or limit"));
            return;
        }
        Set<String> wanted = words(q.getOrDefault("query", ""));

        List<JsonObject> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (JsonElement e : places) {
            JsonObject place = e.getAsJsonObject();
            StringBuilder text = new StringBuilder(place.get("name").getAsString());
            for (JsonElement c : place.getAsJsonArray("categories")) {
                text.append(' ').append(c.getAsString());
            }
            // A place is kept only if its name and category words contain every query word, so an
            // empty query keeps every place.
            if (!words(text.toString()).containsAll(wanted)) {
                continue;
            }
            double d = StubServers.haversine(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            if (d <= MAX_DISTANCE) {
                found.add(place);
                distances.add(d);
            }
        }
        Integer[] order = new Integer[found.size()];
        Arrays.setAll(order, i -> i);
        Arrays.sort(order, (a, b) -> Double.compare(distances.get(a), distances.get(b)));

        JsonArray results = new JsonArray();
        for (int i = 0; i < order.length && i < limit; i++) {
            results.add(result(found.get(order[i]), distances.get(order[i])));
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        StubServers.send(ex, 200, body);
    }

    /**
     * Results carry only name, categories, distance and main geocode; the real API also returns
     * fields such as fsq_id and location.
     */
    private static JsonObject result(JsonObject place, double distance) {
        JsonObject main = new JsonObject();
        main.addProperty("latitude", place.get("lat").getAsDouble());
        main.addProperty("longitude", place.get("lng").getAsDouble());
        JsonObject geocodes = new JsonObject();
        geocodes.add("main", main);
        JsonArray categories = new JsonArray();
        for (JsonElement c : place.getAsJsonArray("categories")) {
            categories.add(StubServers.message("name", c.getAsString()));
        }
        JsonObject r = new JsonObject();
        r.add("categories", categories);
        r.addProperty("distance", (int) Math.round(distance));
        r.add("geocodes", geocodes);
        r.addProperty("name", place.get("name").getAsString());
        return r;
    }

    /** Lower-case words of the text (letters and digits). */
    private static Set<String> words(String text) {
        Set<String> set = new HashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                set.add(w);
            }
        }
        return set;
    }
}
