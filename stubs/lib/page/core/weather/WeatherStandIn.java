// Stand-in for the weather service's forecast (GET /data/2.5/forecast?lat=&lon=&units=&cnt=&appid=),
// which can't be had here: an HTTP server on 127.0.0.1 that answers from the request alone. Its
// hours go in 3-hour steps from the first whole hour after the request; temperature, chance of rain
// and the icon code (the service's codes 01 clear, 03 clouds, 10 rain, 13 snow, with "d" by day and
// "n" by night at the place's sun time) are worked out from the coordinates and the hour. Like the
// service it answers 401 without a key and 400 for coordinates out of range.
// Start: java stubs/lib/page/core/weather/WeatherStandIn.java [port] (8089 by default, the app's
// default address); tests start it in-process with WeatherStandIn.start(0) and stop it with stop(0).
package lib.page.core.weather;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WeatherStandIn {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("weather stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/2.5/forecast", exchange -> {
            Map<String, String> q = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            double lat, lon;
            try {
                lat = Double.parseDouble(q.get("lat"));
                lon = Double.parseDouble(q.get("lon"));
            } catch (RuntimeException e) {
                lat = lon = Double.NaN;
            }
            int code = 200;
            String body;
            // Any non-empty appid passes here, while the service itself answers 401 for a key it
            // does not know.
            if (q.getOrDefault("appid", "").isEmpty()) {
                code = 401;
                body = "{\"cod\":401,\"message\":\"Invalid API key.\"}";
            } else if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) {
                code = 400;
                body = "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}";
            } else {
                body = forecast(lat, lon, q.get("units"), Integer.parseInt(q.getOrDefault("cnt", "40")), System.currentTimeMillis() / 1000);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** cnt entries, 3 hours apart from the first whole hour after now (epoch seconds). */
    static String forecast(double lat, double lon, String units, int cnt, long now) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < cnt; i++) {
            long dt = (now / 3600 + 1 + 3L * i) * 3600;
            double sunHour = ((dt / 3600.0 + lon / 15) % 24 + 24) % 24;
            // Warmest at the equator and at 15:00 sun time.
            double celsius = 28 - 0.6 * Math.abs(lat) + 5 * Math.cos((sunHour - 15) * Math.PI / 12);
            // Wetter or drier by place, changing from step to step.
            double pop = Math.max(0, Math.min(1, 0.5 + 0.4 * Math.sin(lat * 0.9 + lon * 0.4) + 0.3 * Math.sin(i + lon)));
            String icon = (pop < 0.3 ? "01" : pop < 0.6 ? "03" : celsius <= 0 ? "13" : "10") + (sunHour >= 6 && sunHour < 18 ? "d" : "n");
            double temp = "metric".equals(units) ? celsius : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
            // Each entry holds only dt, main.temp, weather[0].icon and pop, while the service's
            // entries carry many more fields.
            list.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"dt\":%d,\"main\":{\"temp\":%.2f},\"weather\":[{\"icon\":\"%s\"}],\"pop\":%.2f}", dt, temp, icon, pop));
        }
        return "{\"cod\":\"200\",\"cnt\":" + cnt + ",\"list\":[" + list + "]}";
    }
}
