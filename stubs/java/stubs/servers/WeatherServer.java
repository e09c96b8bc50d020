// Stand-in for the OpenWeatherMap 2.5 "forecast" API: 40 three-hourly entries computed from the nearest station in stubs/data/climate.json.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class WeatherServer {

    private record Condition(int id, String main, String description, String icon, int clouds, double pop, int visibility) {
    }

    private static final Map<String, Condition> CONDITIONS = Map.ofEntries(
            Map.entry("clear", new Condition(800, "Clear", "clear sky", "01", 0, 0, 10000)),
            Map.entry("few clouds", new Condition(801, "Clouds", "few clouds", "02", 20, 0, 10000)),
            Map.entry("scattered clouds", new Condition(802, "Clouds", "scattered clouds", "03", 40, 0.05, 10000)),
            Map.entry("broken clouds", new Condition(803, "Clouds", "broken clouds", "04", 75, 0.1, 10000)),
            Map.entry("overcast", new Condition(804, "Clouds", "overcast clouds", "04", 95, 0.15, 10000)),
            Map.entry("drizzle", new Condition(300, "Drizzle", "light intensity drizzle", "09", 90, 0.6, 8000)),
            Map.entry("rain", new Condition(500, "Rain", "light rain", "10", 90, 0.7, 8000)),
            Map.entry("thunderstorm", new Condition(211, "Thunderstorm", "thunderstorm", "11", 95, 0.8, 6000)),
            Map.entry("snow", new Condition(600, "Snow", "light snow", "13", 95, 0.7, 4000)),
            Map.entry("mist", new Condition(701, "Mist", "mist", "50", 40, 0, 3000)),
            Map.entry("haze", new Condition(721, "Haze", "haze", "50", 20, 0, 4000)));

    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final int STEP = 3 * 3600;
    private static final int COUNT = 40;

    private WeatherServer() {
    }

    static HttpServer start(int port, JsonArray stations) throws IOException {
        HttpServer server = StubServers.newServer(port);
        server.createContext("/data/2.5/forecast", ex -> handle(ex, stations));
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex, JsonArray stations) throws IOException {
        Map<String, String> q = StubServers.query(ex);
        // Unlike the real OpenWeatherMap forecast API, which needs an appid key and answers 401
        // without a valid one, this stub never reads appid, and it accepts only lat and lon rather
        // than also a city name in q.
        if (q.get("lat") == null || q.get("lon") == null) {
            send400(ex, "Nothing to geocode");
            return;
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            if (!(Math.abs(lat) <= 90)) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            send400(ex, "wrong latitude");
            return;
        }
        try {
            lon = Double.parseDouble(q.get("lon"));
            if (!(Math.abs(lon) <= 180)) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            send400(ex, "wrong longitude");
            return;
        }
        // The lang parameter is ignored here, so descriptions are always in English, whereas the
        // real API translates them.
        String units = q.getOrDefault("units", "standard");
        JsonObject station = nearest(stations, lat, lon);
        // The timezone offset is longitude rounded to whole hours, whereas the real API gives the
        // place's actual UTC offset, which may include daylight saving or half-hour zones.
        int timezone = (int) Math.round(lon / 15) * 3600;

        long now = Instant.now().getEpochSecond();
        long first = (now / STEP + 1) * STEP;
        JsonArray list = new JsonArray();
        // Forty entries are always returned, because this stub ignores the cnt parameter that the
        // real API uses to limit the list.
        for (int i = 0; i < COUNT; i++) {
            list.add(entry(station, first + (long) i * STEP, lat, lon, timezone, units));
        }

        double[] sun = sun(localDay(now, timezone), lat, lon);
        boolean polar = Math.abs(sun[2]) > 1;
        JsonObject coord = new JsonObject();
        coord.addProperty("lat", round(lat, 4));
        coord.addProperty("lon", round(lon, 4));
        JsonObject city = new JsonObject();
        city.addProperty("id", station.get("id").getAsInt());
        city.addProperty("name", station.get("name").getAsString());
        city.add("coord", coord);
        city.addProperty("country", station.get("country").getAsString());
        city.addProperty("timezone", timezone);
        city.addProperty("sunrise", polar ? 0 : Math.round(sun[0]));
        city.addProperty("sunset", polar ? 0 : Math.round(sun[1]));

        JsonObject body = new JsonObject();
        body.addProperty("cod", "200");
        body.addProperty("message", 0);
        body.addProperty("cnt", COUNT);
        body.add("list", list);
        body.add("city", city);
        StubServers.send(ex, 200, body);
    }

    private static JsonObject entry(JsonObject station, long t, double lat, double lon, int timezone, String units) {
        LocalDate date = LocalDate.ofEpochDay(localDay(t, timezone));
        double phase = phase(t, lon);
        double temp = temperature(station, t, lon, timezone);
        double before = temperature(station, t - STEP / 2, lon, timezone);
        double after = temperature(station, t + STEP / 2, lon, timezone);
        double humidity = Math.min(100, station.get("humidity").getAsDouble() * (1 - 0.2 * Math.sin(phase)));
        double wind = station.get("wind").getAsDouble() * (1 + 0.3 * Math.sin(phase));
        // Apparent temperature (Steadman), from temperature, humidity and wind.
        double vapour = humidity / 100 * 6.105 * Math.exp(17.27 * temp / (237.7 + temp));
        double feels = temp + 0.33 * vapour - 0.70 * wind - 4.00;
        // Sea-level pressure with its small twice-daily swing.
        double pressure = station.get("pressure").getAsDouble() + Math.cos(4 * Math.PI * (solarHours(t, lon) - 10) / 24);

        // The weather type, cloud cover, visibility and pop come from one fixed value per station
        // and month, so all entries in the same month match, unlike a real forecast.
        Condition c = CONDITIONS.get(station.getAsJsonArray("condition").get(date.getMonthValue() - 1).getAsString());
        String pod = isDay(t, lat, lon, timezone) ? "d" : "n";

        // The main object lacks the sea_level, grnd_level and temp_kf fields, and the entry has no
        // wind gust or rain and snow volumes, all of which the real API sends.
        JsonObject main = new JsonObject();
        main.addProperty("temp", convert(temp, units));
        main.addProperty("feels_like", convert(feels, units));
        main.addProperty("temp_min", convert(Math.min(temp, Math.min(before, after)), units));
        main.addProperty("temp_max", convert(Math.max(temp, Math.max(before, after)), units));
        main.addProperty("pressure", Math.round(pressure));
        main.addProperty("humidity", Math.round(humidity));
        JsonObject weather = new JsonObject();
        weather.addProperty("id", c.id());
        weather.addProperty("main", c.main());
        weather.addProperty("description", c.description());
        weather.addProperty("icon", c.icon() + pod);
        JsonArray weatherList = new JsonArray();
        weatherList.add(weather);
        JsonObject windObj = new JsonObject();
        windObj.addProperty("speed", round("imperial".equals(units) ? wind * 2.23694 : wind, 2));
        windObj.addProperty("deg", station.get("windDeg").getAsInt());
        JsonObject clouds = new JsonObject();
        clouds.addProperty("all", c.clouds());

        JsonObject e = new JsonObject();
        e.addProperty("dt", t);
        e.add("main", main);
        e.add("weather", weatherList);
        e.add("clouds", clouds);
        e.add("wind", windObj);
        e.addProperty("visibility", c.visibility());
        e.addProperty("pop", c.pop());
        e.add("sys", StubServers.message("pod", pod));
        e.addProperty("dt_txt", DT_TXT.format(Instant.ofEpochSecond(t)));
        return e;
    }

    private static JsonObject nearest(JsonArray stations, double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : stations) {
            JsonObject s = e.getAsJsonObject();
            double d = StubServers.haversine(lat, lon, s.get("lat").getAsDouble(), s.get("lon").getAsDouble());
            if (d < bestDistance) {
                bestDistance = d;
                best = s;
            }
        }
        return best;
    }

    /** Monthly mean (interpolated between mid-months) plus half the daily range on a sine of solar time, in °C. */
    private static double temperature(JsonObject station, long t, double lon, int timezone) {
        LocalDate date = LocalDate.ofEpochDay(localDay(t, timezone));
        double month = date.getMonthValue() - 1 + (date.getDayOfMonth() - 0.5) / date.lengthOfMonth() - 0.5;
        int i0 = (int) Math.floor(month);
        double w = month - i0;
        JsonArray temps = station.getAsJsonArray("temp");
        double mean = temps.get(Math.floorMod(i0, 12)).getAsDouble() * (1 - w)
                + temps.get(Math.floorMod(i0 + 1, 12)).getAsDouble() * w;
        return mean + station.get("range").getAsDouble() / 2 * Math.sin(phase(t, lon));
    }

    /** Diurnal phase: lowest near 03:00 and highest near 15:00 local solar time. */
    private static double phase(long t, double lon) {
        return 2 * Math.PI * (solarHours(t, lon) - 9) / 24;
    }

    private static double solarHours(long t, double lon) {
        return Math.floorMod(t, 86400) / 3600.0 + lon / 15;
    }

    private static long localDay(long t, int timezone) {
        return Math.floorDiv(t + timezone, 86400);
    }

    private static boolean isDay(long t, double lat, double lon, int timezone) {
        double[] sun = sun(localDay(t, timezone), lat, lon);
        if (sun[2] < -1) {
            return true;
        }
        if (sun[2] > 1) {
            return false;
        }
        return t >= sun[0] && t < sun[1];
    }

    /** Sunrise equation: {sunrise, sunset} in Unix seconds and cos of the hour angle (|cos| > 1: polar day or night). */
    private static double[] sun(long epochDay, double lat, double lon) {
        double n = epochDay - 10957;
        double jStar = n + 0.0009 - lon / 360;
        double m = (357.5291 + 0.98560028 * jStar) % 360;
        double mRad = Math.toRadians(m);
        double c = 1.9148 * Math.sin(mRad) + 0.0200 * Math.sin(2 * mRad) + 0.0003 * Math.sin(3 * mRad);
        double lambda = Math.toRadians((m + c + 180 + 102.9372) % 360);
        double transit = 2451545.0 + jStar + 0.0053 * Math.sin(mRad) - 0.0069 * Math.sin(2 * lambda);
        double sinDecl = Math.sin(lambda) * Math.sin(Math.toRadians(23.4397));
        double cosDecl = Math.cos(Math.asin(sinDecl));
        double phi = Math.toRadians(lat);
        double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * sinDecl) / (Math.cos(phi) * cosDecl);
        double w = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosW))));
        double rise = (transit - w / 360 - 2440587.5) * 86400;
        double set = (transit + w / 360 - 2440587.5) * 86400;
        return new double[] {rise, set, cosW};
    }

    private static double convert(double celsius, String units) {
        switch (units) {
            case "metric":
                return round(celsius, 2);
            case "imperial":
                return round(celsius * 9 / 5 + 32, 2);
            default:
                return round(celsius + 273.15, 2);
        }
    }

    private static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }

    private static void send400(HttpExchange ex, String message) throws IOException {
        JsonObject err = StubServers.message("cod", "400");
        err.addProperty("message", message);
        StubServers.send(ex, 400, err);
    }
}
