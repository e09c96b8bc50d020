// Stand-in for the Mapbox Directions API v5: straight legs between the given coordinates, haversine distance, duration from a set speed per profile.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DirectionsServer {

    /** Metres per second for each profile. */
    private static final Map<String, Double> SPEEDS = Map.of(
            "driving", 13.9,
            "driving-traffic", 11.1,
            "walking", 1.4,
            "cycling", 4.2);

    private DirectionsServer() {
    }

    static HttpServer start(int port) throws IOException {
        HttpServer server = StubServers.newServer(port);
        server.createContext("/directions/v5/", DirectionsServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        // /directions/v5/{user}/{profile}/{lon,lat;lon,lat...}
        String[] parts = ex.getRequestURI().getPath().split("/");
        // A leading slash gives an empty first part, so /directions/v5/mapbox/driving/1,2;3,4
        // yields six parts; the user part is never checked.
        if (parts.length != 6) {
            StubServers.send(ex, 404, StubServers.message("message", "Not Found"));
            return;
        }
        Double speed = SPEEDS.get(parts[4]);
        if (speed == null) {
            JsonObject err = StubServers.message("code", "ProfileNotFound");
            err.addProperty("message", "Profile not found");
            StubServers.send(ex, 404, err);
            return;
        }
        String[] pairs = parts[5].split(";");
        if (pairs.length < 2) {
            invalid(ex, "At least two coordinates must be provided");
            return;
        }
        double[][] points = new double[pairs.length][];
        List<Point> line = new ArrayList<>();
        for (int i = 0; i < pairs.length; i++) {
            points[i] = parsePoint(pairs[i]);
            if (points[i] == null) {
                invalid(ex, "Coordinate is invalid: " + pairs[i]);
                return;
            }
            line.add(Point.fromLngLat(points[i][0], points[i][1]));
        }
        Map<String, String> q = StubServers.query(ex);
        int precision = "polyline".equals(q.get("geometries")) ? Constants.PRECISION_5 : Constants.PRECISION_6;

        JsonArray legs = new JsonArray();
        double total = 0;
        for (int i = 1; i < points.length; i++) {
            double d = StubServers.haversine(points[i - 1][1], points[i - 1][0], points[i][1], points[i][0]);
            total += d;
            JsonObject leg = new JsonObject();
            leg.addProperty("distance", round1(d));
            // Duration is the straight distance over the profile speed: 1,000 m driving gives 71.9
            // s, with no roads or traffic taken into account.
            leg.addProperty("duration", round1(d / speed));
            leg.addProperty("summary", "");
            // Steps stay empty even when the request asks for them with steps=true; the real API
            // fills them in.
            leg.add("steps", new JsonArray());
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.addProperty("distance", round1(total));
        route.addProperty("duration", round1(total / speed));
        // Any overview value but "false" gets the full straight line; the real API simplifies it
        // for "simplified".
        if (!"false".equals(q.get("overview"))) {
            route.addProperty("geometry", PolylineUtils.encode(line, precision));
        }
        route.addProperty("weight", round1(total / speed));
        route.addProperty("weight_name", "routability");
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);

        JsonArray waypoints = new JsonArray();
        for (double[] p : points) {
            JsonObject w = new JsonObject();
            w.addProperty("name", "");
            JsonArray loc = new JsonArray();
            loc.add(p[0]);
            loc.add(p[1]);
            w.add("location", loc);
            waypoints.add(w);
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", "Ok");
        body.add("routes", routes);
        body.add("waypoints", waypoints);
        body.addProperty("uuid", "local");
        StubServers.send(ex, 200, body);
    }

    /** "lon,lat" to {lon, lat}, or null when it is not a valid coordinate. */
    private static double[] parsePoint(String text) {
        String[] xy = text.split(",");
        if (xy.length != 2) {
            return null;
        }
        try {
            double lon = Double.parseDouble(xy[0].trim());
            double lat = Double.parseDouble(xy[1].trim());
            if (!(Math.abs(lon) <= 180) || !(Math.abs(lat) <= 90)) {
                return null;
            }
            return new double[] {lon, lat};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void invalid(HttpExchange ex, String message) throws IOException {
        JsonObject err = StubServers.message("code", "InvalidInput");
        err.addProperty("message", message);
        StubServers.send(ex, 422, err);
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
