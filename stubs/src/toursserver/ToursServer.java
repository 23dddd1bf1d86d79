/*
 * Stand-in for the tours server: the remote service the app (networking/retrofit/JBTService) gets
 * its tours, points of interest, AR experiences and media files from, and posts visitors, visitor
 * points and reviews to. It answers every JBTService endpoint from a data folder on this machine
 * (data.json plus images/, icons/, videos/ and audio/) and keeps what is posted to it in memory.
 * The app is pointed at it by the system property jbt.server (see JBTUrlsHolder).
 */
package toursserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Okio;

/**
 * The data file holds {"tours": [...]}; each tour holds its "pois" and each POI its "arxps", with
 * the keys of the app's DTOs. A value given per language ({"pt": .., "en": ..}) is answered in the
 * language asked for, or in English when the data lacks it. The tour's number_points_of_interest
 * and each POI's and topic's order are counted from the lists.
 */
public final class ToursServer {

    private static final String DEFAULT_LANGUAGE = "en";

    /**
     * Reads JSON into maps, lists, strings, doubles and booleans, and writes whole numbers without
     * a decimal part.
     */
    private static final JsonAdapter<Object> JSON = new Moshi.Builder()
            .add(Double.class, new JsonAdapter<Double>() {
                @Override
                public Double fromJson(JsonReader reader) throws IOException {
                    return reader.nextDouble();
                }

                @Override
                public void toJson(JsonWriter writer, Double value) throws IOException {
                    if (value == Math.rint(value) && Math.abs(value) < 1e15) {
                        writer.value(value.longValue());
                    } else {
                        writer.value(value);
                    }
                }
            })
            .build().adapter(Object.class);

    private final HttpServer server;

    private final File dataDir;

    private final List<Map<String, Object>> tours;

    private final List<Map<String, Object>> visitors = Collections.synchronizedList(new ArrayList<>());

    private final List<Map<String, Object>> points = Collections.synchronizedList(new ArrayList<>());

    private final List<Map<String, Object>> reviews = new ArrayList<>();

    /**
     * Starts the server on 127.0.0.1.
     *
     * @param port    the port, or 0 for a free one.
     * @param dataDir the folder holding data.json and the media folders.
     * @return the running server.
     */
    @SuppressWarnings("unchecked")
    public static ToursServer start(int port, File dataDir) throws IOException {
        Map<String, Object> data = (Map<String, Object>) JSON.fromJson(
                Okio.buffer(Okio.source(new File(dataDir, "data.json"))));
        return new ToursServer(port, dataDir, (List<Map<String, Object>>) data.get("tours"));
    }

    /**
     * Arguments: the port (8123 when absent) and the data folder (stubs/tours-server when absent).
     */
    public static void main(String[] args) throws IOException {
        ToursServer server = start(Integer.parseInt(args.length > 0 ? args[0] : "8123"),
                new File(args.length > 1 ? args[1] : "stubs/tours-server"));
        System.out.println("Tours server stand-in at " + server.getRoot() + " (run the app with -Djbt.server="
                + server.getRoot() + ")");
    }

    private ToursServer(int port, File dataDir, List<Map<String, Object>> tours) throws IOException {
        this.dataDir = dataDir;
        this.tours = tours;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * @return the root address, the value for the jbt.server property.
     */
    public String getRoot() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * @return the visitors posted so far, as read from their JSON.
     */
    public List<Map<String, Object>> getVisitors() {
        return new ArrayList<>(visitors);
    }

    /**
     * @return every visitor point posted so far, all batches in one list.
     */
    public List<Map<String, Object>> getPoints() {
        return new ArrayList<>(points);
    }

    /**
     * @return the reviews posted so far, each with the "id" it was given.
     */
    public List<Map<String, Object>> getReviews() {
        synchronized (reviews) {
            return new ArrayList<>(reviews);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        List<String> path = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getPath().split("/")) {
            if (!segment.isEmpty()) {
                path.add(segment);
            }
        }
        String request = exchange.getRequestMethod() + " " + String.join("/", path);
        if (request.matches("GET (images|icons|videos|audio)/[^/]+")) {
            sendFile(exchange, new File(new File(dataDir, path.get(0)), path.get(1)));
        } else if (request.matches("POST api/tours(/descriptions|/\\d+/pois)?")) {
            Object body = readBody(exchange);
            Object language = body instanceof Map ? ((Map<?, ?>) body).get("language") : null;
            Map<String, Object> tour = path.size() == 4 ? find(tours, Long.parseLong(path.get(2))) : null;
            if (!(language instanceof String)) {
                send(exchange, 400, null);
            } else if (path.size() < 4) {
                send(exchange, 200, path.size() == 2 ? tours((String) language) : descriptions((String) language));
            } else {
                send(exchange, tour == null ? 404 : 200, tour == null ? null : pois(tour, (String) language));
            }
        } else if (request.matches("GET api/tour/\\d+/poi/\\d+/arxps")) {
            Map<String, Object> tour = find(tours, Long.parseLong(path.get(2)));
            Map<String, Object> poi = tour == null ? null : find(list(tour, "pois"), Long.parseLong(path.get(4)));
            send(exchange, poi == null ? 404 : 200, poi == null ? null : list(poi, "arxps"));
        } else if (request.equals("POST api/visitors")) {
            send(exchange, store(readBody(exchange), visitors) ? 201 : 400, null);
        } else if (request.equals("POST api/visitors/points")) {
            Object body = readBody(exchange);
            boolean read = body instanceof List && ((List<?>) body).stream().allMatch(point -> point instanceof Map);
            for (Object point : read ? (List<?>) body : Collections.emptyList()) {
                store(point, points);
            }
            send(exchange, read ? 201 : 400, null);
        } else if (request.equals("POST api/visitors/reviews")) {
            Object body = readBody(exchange);
            if (body instanceof Map) {
                synchronized (reviews) {
                    Map<String, Object> review = new LinkedHashMap<>(cast(body));
                    review.put("id", reviews.size() + 1);
                    reviews.add(review);
                    send(exchange, 201, review.get("id"));
                }
            } else {
                send(exchange, 400, null);
            }
        } else {
            send(exchange, 404, null);
        }
    }

    /**
     * The tours in the given language, each with the number of its points of interest.
     */
    private List<Object> tours(String language) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> tour : tours) {
            Map<String, Object> dto = cast(localize(without(tour, "pois"), language));
            dto.put("number_points_of_interest", list(tour, "pois").size());
            answer.add(dto);
        }
        return answer;
    }

    private List<Object> descriptions(String language) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> tour : tours) {
            Map<String, Object> dto = new LinkedHashMap<>();
            for (String key : Arrays.asList("id", "name", "description")) {
                dto.put(key, localize(tour.get(key), language));
            }
            answer.add(dto);
        }
        return answer;
    }

    /**
     * The tour's points of interest in the given language, numbered in their order in the data,
     * and so are their topics.
     */
    private List<Object> pois(Map<String, Object> tour, String language) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> poi : list(tour, "pois")) {
            Map<String, Object> dto = cast(localize(without(poi, "arxps"), language));
            dto.put("order", answer.size() + 1);
            List<Map<String, Object>> topics = list(dto, "topics");
            for (int i = 0; i < topics.size(); i++) {
                topics.get(i).put("order", i + 1);
            }
            answer.add(dto);
        }
        return answer;
    }

    /**
     * Copies the value, taking from each per-language object the text of the given language.
     */
    private static Object localize(Object value, String language) {
        if (value instanceof Map) {
            Map<String, Object> map = cast(value);
            if (map.containsKey(DEFAULT_LANGUAGE)) {
                return map.containsKey(language) ? map.get(language) : map.get(DEFAULT_LANGUAGE);
            }
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                copy.put(entry.getKey(), localize(entry.getValue(), language));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(localize(item, language));
            }
            return copy;
        }
        return value;
    }

    private static Map<String, Object> without(Map<String, Object> map, String key) {
        Map<String, Object> copy = new LinkedHashMap<>(map);
        copy.remove(key);
        return copy;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, long id) {
        for (Map<String, Object> item : items) {
            if (((Number) item.get("id")).longValue() == id) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }

    private static boolean store(Object body, List<Map<String, Object>> into) {
        if (body instanceof Map) {
            into.add(cast(body));
            return true;
        }
        return false;
    }

    /**
     * @return the request's JSON, or null when the body is not JSON.
     */
    private static Object readBody(HttpExchange exchange) {
        try {
            return JSON.fromJson(Okio.buffer(Okio.source(exchange.getRequestBody())));
        } catch (IOException | JsonDataException e) {
            return null;
        }
    }

    private static void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] body = json == null ? new byte[0] : JSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        if (json != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, null);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length());
        Files.copy(file.toPath(), exchange.getResponseBody());
    }
}
